/*
 * A ListView that always measures its height with an unlimited AT_MOST bound, so it takes the full
 * height of all its rows.
 */
package com.talsalia.measureapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class MyListiview  extends ListView {
    public MyListiview(Context context) {
        super(context);
    }
    public MyListiview(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public MyListiview(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
    }

    /**
     * 重写该方法，达到使ListView适应ScrollView的效果
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec, because its top
        // two bits hold the mode.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
