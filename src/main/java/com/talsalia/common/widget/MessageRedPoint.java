package com.talsalia.common.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.ColorIds;

public class MessageRedPoint extends AppCompatTextView {

    public int twoDigitWidth;

    public MessageRedPoint(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        twoDigitWidth = (int) getPaint().measureText("99");
        setBackground(getDefaultBackground());
    }

    private ShapeDrawable getDefaultBackground() {
        int radius = twoDigitWidth;
        RoundRectShape rectShape = new RoundRectShape(new float[]{(int) (radius + radius * 0.4), (int) (radius + radius * 0.4), (int) (radius + radius * 0.4), (int) (radius + radius * 0.4),
                (int) (radius + radius * 0.4), (int) (radius + radius * 0.4), (int) (radius + radius * 0.4), (int) (radius + radius * 0.4)}, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(rectShape);
        Paint paint = shapeDrawable.getPaint();
        paint.setColor(getResources().getColor(ColorIds.unread_color));
        return shapeDrawable;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        if (TextUtils.isEmpty(text)) {
            // 点大小
            params.width = params.height = (int) (8 * getResources().getDisplayMetrics().density + 0.5);
        } else {
            if (text.length() > 1) {
                int textWidth = (int) getPaint().measureText(text + "9");  // 多算一个字符的宽度作为留白
                params.width = (int) (textWidth + textWidth * 0.4);
                params.height = (int) (twoDigitWidth + twoDigitWidth * 0.4);
            } else {
                params.width = (int) (twoDigitWidth + twoDigitWidth * 0.4);
                params.height = (int) (twoDigitWidth + twoDigitWidth * 0.4);
            }
        }
        setLayoutParams(params);
        super.setText(text, type);
    }
}
