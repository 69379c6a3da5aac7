/*
 * LinearLayout subclass that adds only the standard constructors, so it can be created in code or
 * inflated from XML with attributes and a style.
 */
package com.talsalia.measureapp.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.base.callback.TaskCallback;

public class MyLinearLayout extends LinearLayout {

    public MyLinearLayout(Context context) {
        super(context);
    }

    /**
     * The layout inflater uses this two-argument form when the view appears in XML.
     */
    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFinishListenr(TaskCallback finishListenr) {
    }
}
