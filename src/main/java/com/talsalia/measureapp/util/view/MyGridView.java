/*
 * A GridView that measures itself to the full height of all its rows, so every item is shown and
 * the grid itself does not scroll.
 */
package com.talsalia.measureapp.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 自定义GridView
 */
public class MyGridView extends GridView {

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MeasureSpec keeps the mode in the top two bits, so shifting by two leaves the largest
		// size that fits the remaining 30 bits; AT_MOST lets the grid take its content height up
		// to that.
		int specSize = Integer.MAX_VALUE >> 2;
		int expandSpec = View.MeasureSpec.makeMeasureSpec(specSize, View.MeasureSpec.AT_MOST);
		//Note:测量子View时用不限制大小的MeasureSpec，
		//目的是MyGridView让撑满父View，
		//从而显示所有Item而不能滚动
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
