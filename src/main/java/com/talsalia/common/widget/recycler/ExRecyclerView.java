/*
 * Adds load-more support on top of the header/footer list. init attaches an OnExScrollListener
 * whose callbacks forward scroll, bottom-reached and idle events to an
 * OnScrollStateChangeListener, and it inflates a footer holding a load-more text. The loading flag
 * lets onLoadMore fire once until setHasMore(true) clears it; setHasMore(false) leaves the flag as
 * it is, so after a load no further loads are requested. A touch listener may consume touch events
 * before the list handles them.
 */
package com.talsalia.common.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsalia.measure.R;

import app.databinding.ResourceIds;
import app.databinding.ViewIds;

/**
 * desc: 功能增强版recyclerView.
 */
public class ExRecyclerView extends CommonExRecyclerView {

    /**
     * Assigned in init and used by setHasMore to resolve strings.
     */
    public Context context;
    public boolean needDefaultFooter = true;
    public OnExScrollListener scrollListener;
    public OnScrollStateChangeListener scrollStateListener;
    /**
     * ui 触摸事件
     */
    public OnTouchEventListener touchEventListener;
    /**
     * Found inside the footer by initFooter; setHasMore dereferences it.
     */
    public TextView loadMoreText;
    /**
     * 是否加载更多
     */
    public boolean loading;

    public ExRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs from the parent constructor, before this class's field initializers, so a field
     * assigned here must have no initializer or it would be overwritten; needDefaultFooter
     * receives its true afterwards.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        this.context = context;
        scrollListener = new OnExScrollListener(context) {
            @Override
            public void onScrollChanged(int dx, int dy) {
                super.onScrollChanged(dx, dy);
                if (scrollStateListener != null) {
                    scrollStateListener.onScrolled();
                }
            }

            @Override
            public void onReachBottom() {
                super.onReachBottom();
                // loading is set before onLoadMore is called, so bottom events during that call,
                // and all later ones, are dropped until setHasMore(true).
                if (scrollStateListener != null && !loading) {
                    loading = true;
                    scrollStateListener.onLoadMore();
                }
            }

            @Override
            public void onScrollIdle() {
                super.onScrollIdle();
                if (scrollStateListener != null) {
                    scrollStateListener.onScrollStop();
                }
            }
        };
        // Registering the listener is what makes RecyclerView scroll callbacks reach the overrides
        // above.
        addOnScrollListener(scrollListener);
        initFooter(context);
    }

    public final void initFooter(Context context) {
        // The footer is inflated only once and kept in footerView, where setAdapter passes it to a
        // HeaderFooterAdapter; its text stays hidden until the first setHasMore.
        if (footerView == null) {
            footerView = LayoutInflater.from(context).inflate(R.layout.comm_footer, null);
            footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            loadMoreText = footerView.findViewById(ViewIds.btnLoadMore);
            loadMoreText.setVisibility(GONE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A true return from the listener consumes the event, so RecyclerView's own touch
        // scrolling never sees it.
        if (touchEventListener != null && touchEventListener.dispatchTouchEvent(e)) {
            return true;
        } else {
            return super.onTouchEvent(e);
        }
    }

    public void setHasMore(boolean hasMore) {
        // With needDefaultFooter false the whole footer is GONE, so the text updated below stays
        // unseen.
        if (!needDefaultFooter) {
            footerView.setVisibility(View.GONE);
        }
        loadMoreText.setVisibility(View.VISIBLE);

        // true clears loading so the next bottom event can call onLoadMore again; false only
        // switches the text.
        if (hasMore) {
            loading = false;
            loadMoreText.setText(context.getString(ResourceIds.loading));
        } else {
            loadMoreText.setText(context.getString(ResourceIds.no_more));
        }
    }

    public void setNeedDefaultFooter(boolean needDefaultFooter) {
        this.needDefaultFooter = needDefaultFooter;
    }

    public void setOnScrollStateChangeListener(OnScrollStateChangeListener listener) {
        scrollStateListener = listener;
    }

    public void setOnTouchEventListener(OnTouchEventListener listener) {
        touchEventListener = listener;
    }

    public interface OnTouchEventListener {
        boolean dispatchTouchEvent(MotionEvent e);
    }

    public interface OnScrollStateChangeListener {
        void onScrollStop();

        /**
         * 触发加载更多时调用事件
         */
        void onLoadMore();

        /**
         * 滚动触发的操作
         */
        void onScrolled();
    }

}
