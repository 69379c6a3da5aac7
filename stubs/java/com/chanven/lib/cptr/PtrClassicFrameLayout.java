// Stand-in for chanven CommonPullToRefresh (com.chanven.lib:cptr, not served): the pull-to-refresh layout with a
// text header and load-more. A push up at the end of the content, while load-more is enabled and more may come,
// calls the OnLoadMoreListener once until loadMoreComplete(hasMore).
package com.chanven.lib.cptr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

public class PtrClassicFrameLayout extends PtrFrameLayout {
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private boolean hasMore = true;
    private boolean loadingMore;
    private float downY;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Ends a load-more; hasMore false stops further ones until a later loadMoreComplete(true). */
    public void loadMoreComplete(boolean hasMore) {
        this.hasMore = hasMore;
        loadingMore = false;
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            View content = getContentView();
            // Load-more starts only when a finger lifts after pushing up at the content's end; the
            // library starts it when the list's own scrolling reaches its last item.
            if (event.getY() - downY < -touchSlop && loadMoreEnable && hasMore && !loadingMore && !refreshing
                    && loadMoreListener != null && content != null && !content.canScrollVertically(1)) {
                loadingMore = true;
                invalidate();
                loadMoreListener.loadMore();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (offset > 0) {
            String text = refreshing ? "正在刷新..." : offset >= refreshHeight ? "松开刷新" : "下拉刷新";
            canvas.drawText(text, getWidth() / 2f, offset / 2 + textPaint.getTextSize() / 3, textPaint);
        }
        if (loadingMore) {
            canvas.drawText("正在加载...", getWidth() / 2f, getHeight() - textPaint.getTextSize(), textPaint);
        }
    }
}
