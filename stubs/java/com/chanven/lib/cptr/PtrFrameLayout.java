// Stand-in for chanven CommonPullToRefresh (com.chanven.lib:cptr, not served): a FrameLayout around one content
// view. Dragging down while the handler allows it moves the content down (half the finger's way); released past
// the threshold it stays there and the handler's onRefreshBegin runs until refreshComplete().
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PtrFrameLayout extends FrameLayout {
    private PtrHandler handler;
    private float downY;
    private boolean pulling;
    protected boolean refreshing;
    protected float offset;
    protected final int touchSlop;
    protected final float refreshHeight;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The threshold is a fixed 60 dp; the library takes it from the header's height times a
        // ratio, 1.2 by default.
        refreshHeight = 60 * context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    public void setPtrHandler(PtrHandler handler) {
        this.handler = handler;
    }

    /** Ends a refresh: the content moves back to the top. */
    public void refreshComplete() {
        refreshing = false;
        // The content jumps back at once; the library scrolls it back over a duration.
        moveContent(0);
    }

    protected View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void moveContent(float y) {
        offset = y;
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(y);
        }
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View content = getContentView();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (!pulling && !refreshing && handler != null && content != null && dy > touchSlop
                        && handler.checkCanDoRefresh(this, content)) {
                    pulling = true;
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (pulling) {
                    // Resistance is fixed at two; the library's default is 1.7 and can be changed.
                    moveContent(Math.max(0, (dy - touchSlop) / 2));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && offset >= refreshHeight) {
                        refreshing = true;
                        moveContent(refreshHeight);
                        handler.onRefreshBegin(this);
                    } else {
                        moveContent(0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
