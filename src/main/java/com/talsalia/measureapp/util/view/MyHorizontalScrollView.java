/*
 * A HorizontalScrollView around a LinearLayout container of adapter-built item views, with a map
 * from each view to its adapter position. A MOVE touch checks the scroll position: at or past the
 * right edge it calls loadNext, at the left edge loadPrevious. loadPrevious removes the last child
 * and its map entry before asking the adapter for the earlier item. Clicks reset every child's
 * background to white, record selectedIndex from the map and notify itemClickListener. container
 * is refreshed from the first child on each onMeasure, so touch handling relies on a measure pass
 * having run.
 */
package com.talsalia.measureapp.util.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import android.widget.BaseAdapter;

/**
 * 滚动到尽头或起始位置时动态加载item的HorizontalScrollView
 */
public class MyHorizontalScrollView extends HorizontalScrollView implements View.OnClickListener {
    //容器
    public LinearLayout container;
    //当前图片改变监听
    public ImageChangeListener imageChangeListener;
    //适配器
    public BaseAdapter adapter;
    //每个item被点击时监听
    public OnItemClickListener itemClickListener;
    //item数量
    public int itemCount;
    //存放View对应position的map
    public Map<View, Integer> viewPositions = new HashMap<View, Integer>();
    //对应当前图片position
    public int position;
    //position偏移量
    public int offset;
    //用于检测滚动是否已到最右边
    public int maxScrollX;
    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //第一个child是容器linearLayout
        container = (LinearLayout) getChildAt(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Example: container 1000 px wide in a 400 px view gives maxScrollX 600, so
                // scrollX 600 calls loadNext; if the container is narrower than the view,
                // maxScrollX is negative and every MOVE goes to loadNext.
                final int scrollX = getScrollX();
                // maxScrollX is taken from the container width, so only a MOVE at the right edge
                // satisfies this branch before the scrollX == 0 check.
                maxScrollX = container.getWidth() - getWidth();
                if (scrollX >= maxScrollX) {
                    loadNext();
                } else if (scrollX == 0) {
                    loadPrevious();
                }
                break;
        }
        // Always delegates so the scroll itself still takes place.
        return super.onTouchEvent(ev);
    }

    /**
     * 滚动到尽头时调用
     */
    public void loadNext() {
        adapter.getCount();
        throw null;
    }

    /**
     * 滚动到起始位置时，删除最后一个View并加载前面的item
     */
    public void loadPrevious() {
        //没有item
        if (itemCount == 0) {
            return;
        }
        //如果position已经到底
        if (this.position - offset < 0) {
            return;
        }

        //删除最后一个View
        int childCount = container.getChildCount();
        View endView = container.getChildAt(childCount - 1);
        viewPositions.remove(endView);
        container.removeViewAt(childCount - 1);
        View convertView = null;
        // A null convertView means the adapter gets no view to reuse.
        adapter.getView(this.position - offset, convertView, container);
        throw null;
    }

    public void setCurrentImageChangeListener(ImageChangeListener listener) {
        imageChangeListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface ImageChangeListener {
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * 临时变量，用于表示容器被点击的item最后一次的position
     */
    public int selectedIndex = -1;

    @Override
    public void onClick(View v) {
        // Without a listener, clicks neither reset backgrounds nor change selectedIndex.
        if (itemClickListener != null) {
            for (int i = 0; i < container.getChildCount(); i++) {
                container.getChildAt(i).setBackgroundColor(Color.WHITE);
            }
            // v must be a key in viewPositions, since the stored Integer is unboxed.
            selectedIndex = viewPositions.get(v);
            itemClickListener.onItemClick(v, viewPositions.get(v));
        }
    }
}
