/*
 * Adds no behaviour to ExpandableListView. The two constructors only forward, so the view can be
 * built in code or inflated from XML.
 */
package com.talsalia.measureapp.activity.ExpandableListView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 作业历史列表（按日期分组）
 */
public class SExpendableListView extends ExpandableListView {

    public SExpendableListView(Context context) {
        super(context);
    }

    public SExpendableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
