package com.talsalia.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshLayout extends SmartRefreshLayout {

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDefaults();
    }

    public final void setupDefaults() {
        setEnableRefresh(true);
        setEnableLoadMoreWhenContentNotFull(false);
        setEnableAutoLoadMore(false);
    }
}
