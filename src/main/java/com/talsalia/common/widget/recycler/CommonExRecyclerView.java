/*
 * A RecyclerView subclass that holds header and footer views plus item click and long-click
 * listeners, and hands all four to a HeaderFooterAdapter when one is set. It also reports that it
 * cannot scroll upward once the first attached child's top is at or below the top edge. Subclasses
 * set up their state by overriding init, which both constructors call after super. Setters only
 * store fields, and the fields reach the adapter only inside setAdapter, so values set later do
 * not reach an adapter that is already attached.
 */
package com.talsalia.common.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.header.HeaderFooterAdapter;
import app.recycler.header.HeaderFooterAdapter.OnItemClickListener;
import app.recycler.header.HeaderFooterAdapter.OnItemLongClickListener;

/**
 * desc: 功能增强版recyclerView.
 */
public class CommonExRecyclerView extends RecyclerView {

    public View footerView;
    public View headerView;
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;

    public CommonExRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommonExRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Empty hook run at the end of both constructors; subclasses override it.
     */
    public void init(Context context) {

    }

    @Override
    public boolean canScrollVertically(int direction) {
        // A negative or zero direction returns false whenever a first child exists with top >= 0,
        // even if super would still allow scrolling; for example, a child at top 0 or 12 gives
        // false, and one at -30 defers to super.
        if (direction < 1) {
            boolean isCanScroll = super.canScrollVertically(direction);
            return isCanScroll && !(getChildAt(0) != null && getChildAt(0).getTop() >= 0);
        } else {
            return super.canScrollVertically(direction);
        }
    }

    public View getFooterView() {
        return footerView;
    }

    public View getHeaderView() {
        return headerView;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // Only a HeaderFooterAdapter receives the stored listeners and views, null ones included;
        // any other adapter is attached unchanged.
        if (adapter instanceof HeaderFooterAdapter) {
            HeaderFooterAdapter headerFooterAdapter = (HeaderFooterAdapter) adapter;
            headerFooterAdapter.setOnItemClickListener(itemClickListener);
            headerFooterAdapter.setOnItemLongClickListener(itemLongClickListener);
            headerFooterAdapter.setHeaderView(headerView);
            headerFooterAdapter.setFooterView(footerView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

}
