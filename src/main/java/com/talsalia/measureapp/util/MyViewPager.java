/*
 * Both touch hooks short-circuit on canScroll, so with it false the pager claims no touch events,
 * children still get them and only code can change pages.
 */
package com.talsalia.measureapp.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可关闭手势滑动的 ViewPager（setCanScorll(false) 时只能通过代码切换页面）
 */
public class MyViewPager extends ViewPager {

    public boolean canScroll = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScorll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets child views keep the gesture instead of the pager taking it over
        // for a swipe.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The short-circuit keeps super from seeing the event, so no drag starts while scrolling
        // is off.
        return canScroll && super.onTouchEvent(ev);
    }
}
