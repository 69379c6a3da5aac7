/*
 * Declares callbacks for pull-down refresh and pull-up load-more, and each callback passes the
 * view that fired it. The class itself only forwards its LinearLayout constructors.
 */
package com.talsalia.measureapp.activity.Scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 下拉刷新/上拉加载的容器，页面通过这两个监听收到刷新与加载更多
 */
public class PullToRefreshView extends LinearLayout {

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }

    public PullToRefreshView(Context context) {
        super(context);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
