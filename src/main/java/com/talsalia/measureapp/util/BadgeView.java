/*
 * A TextView that keeps a reference to the view it labels and can give itself a rounded,
 * solid-colour background.
 */
package com.talsalia.measureapp.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

/**
 * 角标：显示在目标控件上的小圆角文字
 */
public class BadgeView extends TextView {

    public View target;

    public BadgeView(Context context, View target) {
        super(context);
        this.target = target;
    }

    public void setBadgeBackgroundColor(int color) {
        GradientDrawable background = new GradientDrawable();
        // The radius is read from the text size at call time, so set the text size first; later
        // size changes do not update it.
        background.setCornerRadius(getTextSize());
        background.setColor(color);
        setBackground(background);
    }
}
