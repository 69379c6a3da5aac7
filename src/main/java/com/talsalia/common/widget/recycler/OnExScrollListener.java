/*
 * Derives scroll direction, bottom-reached and near-top signals from RecyclerView callbacks. Each
 * onScrolled refreshes the layout manager kind and the largest visible adapter position. It also
 * adds dy into a direction state (1 neutral, 2 up, 3 down) once movement passes the paging touch
 * slop, and reports clamped running totals through onScrollChanged. When scrolling turns idle,
 * onScrollStateChanged uses that state and position to fire onReachBottom or onLoadMoreHint, then
 * onScrollIdle. Subclasses override the empty hooks.
 */
package com.talsalia.common.widget.recycler;

import android.content.Context;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.core.view.ViewConfigurationCompat;

/**
 * <br> 功能描述:增强版的滚动事件处理
 */
public class OnExScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Scaled paging touch slop in pixels; dy must accumulate past it to set a direction, and it
     * bounds the top band checked for onLoadMoreHint.
     */
    public final int touchSlop;
    public LayoutManagerType layoutManagerType;
    /**
     * Reused buffer for staggered grids, one slot per span.
     */
    public int[] lastPositions;
    /**
     * Largest last visible adapter position from the latest onScrolled; 0 before any scroll.
     */
    public int maxLastPosition;
    public int dyAccumulator = 0;
    public int totalDy = 0;
    public int totalDx = 0;
    /**
     * 1 is neutral (initial and after a bottom or hint event), 2 is up, 3 is down.
     */
    public int scrollState = 1;
    /**
     * Refreshed only for a plain LinearLayoutManager; grids match GRID first, so for them it keeps
     * its previous value, false at the start.
     */
    public boolean reverseLayout;

    public OnExScrollListener(Context context) {
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(context));
    }

    public boolean isScrolledDown() {
        return scrollState == 3;
    }

    public boolean isScrolledUp() {
        return scrollState == 2;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        updateLayoutManagerType(layoutManager);
        updateLastPositions(layoutManager);
        updateScrollState(dy);

        // Totals are clamped at zero: totalDy 30 plus dy -50 gives -20, stored as 0, and later
        // downward movement counts again from 0.
        totalDx += dx;
        totalDy += dy;
        totalDx = totalDx < 0 ? 0 : totalDx;
        totalDy = totalDy < 0 ? 0 : totalDy;

        onScrollChanged(totalDx, totalDy);
    }

    public final void updateLayoutManagerType(RecyclerView.LayoutManager layoutManager) {
        // Grid must be tested before Linear because GridLayoutManager extends LinearLayoutManager;
        // in the other order every grid would be classed LINEAR.
        if (layoutManager instanceof GridLayoutManager) {
            layoutManagerType = LayoutManagerType.GRID;
        } else if (layoutManager instanceof LinearLayoutManager) {
            layoutManagerType = LayoutManagerType.LINEAR;
            LinearLayoutManager view = (LinearLayoutManager) layoutManager;
            reverseLayout = view.getReverseLayout();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            layoutManagerType = LayoutManagerType.STAGGERED_GRID;
        } else {
            throw new RuntimeException(
                    "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Subtracting header/footer count from the item count: with itemCount 22 and a count of 2,
        // totalItemCount is 20, so a last visible position of 20 or more counts as the bottom.
        int headerFooterCount = getHeaderFooterCount(recyclerView);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount() - headerFooterCount;

        // With no attached children, no hook fires, not even onScrollIdle.
        if (visibleItemCount <= 0) {
            return;
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The bottom fires when scrolled down, or in any other state when the layout is
            // reversed, and the last position has reached totalItemCount; resetting to 1 stops a
            // later idle without new downward movement from firing again in a normal layout.
            if ((isScrolledDown() || (!isScrolledDown() && reverseLayout)) && maxLastPosition >= totalItemCount) {
                onReachBottom();
                scrollState = 1;
            } else if (isScrolledUp() || (!isScrolledUp() && reverseLayout)) {
                // getY is the RecyclerView's own position in its parent, not the content offset,
                // so the hint fires only while the view sits between 0 and touchSlop pixels from
                // its parent's top.
                if (recyclerView.getY() >= 0 && recyclerView.getY() <= touchSlop) {
                    onLoadMoreHint();
                    scrollState = 1;
                }
            }
            onScrollIdle();
        }
    }

    /**
     * Starts at 1 for any RecyclerView and adds one each for a non-null header and footer of an
     * ExRecyclerView. An ExRecyclerView after init has a footer, so it gives at least 2; a plain
     * CommonExRecyclerView gives 1.
     */
    public final int getHeaderFooterCount(RecyclerView recyclerView) {
        int headerFooterCount = 1;
        if (recyclerView instanceof ExRecyclerView) {
            ExRecyclerView exRecyclerView = (ExRecyclerView) recyclerView;
            if (exRecyclerView.getHeaderView() != null) {
                headerFooterCount++;
            }
            if (exRecyclerView.getFooterView() != null) {
                headerFooterCount++;
            }
        }
        return headerFooterCount;
    }

    public final void updateLastPositions(RecyclerView.LayoutManager layoutManager) {
        switch (layoutManagerType) {
            case LINEAR:
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                maxLastPosition = linearLayoutManager.findLastVisibleItemPosition();
                linearLayoutManager.findFirstVisibleItemPosition();
                break;
            case GRID:
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                maxLastPosition = gridLayoutManager.findLastVisibleItemPosition();
                gridLayoutManager.findFirstVisibleItemPosition();
                break;
            case STAGGERED_GRID:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // Allocated on first use with one slot per span, then passed back in for reuse.
                if (lastPositions == null) {
                    lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }

                lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                // Takes the furthest span: spans reporting [14, 17, 15] give 17.
                maxLastPosition = findMaxPosition(lastPositions);

                staggeredGridLayoutManager.findFirstVisibleItemPositions(lastPositions);
                findMaxPosition(lastPositions);
                break;
            default:
                break;
        }
    }

    /**
     * Reads index 0 first, so the array must be non-empty.
     */
    public final int findMaxPosition(int[] lastPositions) {
        int maxPosition = lastPositions[0];
        for (int position : lastPositions) {
            if (position > maxPosition) {
                maxPosition = position;
            }
        }
        return maxPosition;
    }

    /**
     * The accumulator is tested before the current dy is added, so a crossing takes effect on the
     * next call. With touchSlop 16 and dy 10, 10, 5, the third call sees 20 > 16, calls
     * onScrolledDown, sets state 3, resets to 0 and ends at 5. Opposite moves below the slop
     * cancel each other out.
     */
    public final void updateScrollState(int dy) {
        if (dyAccumulator > touchSlop) {
            onScrolledDown();
            scrollState = 3;
            dyAccumulator = 0;
        } else if (dyAccumulator < -touchSlop) {
            onScrolledUp();
            scrollState = 2;
            dyAccumulator = 0;
        }

        dyAccumulator += dy;
    }

    /**
     * Fired if the RecyclerView is scrolled
     *
     * @param totalDx Scrolled distance x axis
     * @param totalDy Scrolled distance y axis
     */
    public void onScrollChanged(int totalDx, int totalDy) {

    }

    /**
     * Fired if the RecyclerView was scrolled to the bottom
     */
    public void onReachBottom() {

    }

    /**
     * Fired if the RecyclerView was scrolled down
     */
    public void onScrolledDown() {

    }

    /**
     * Fired if the RecyclerView was scrolled up
     */
    public void onScrolledUp() {

    }

    /**
     * Fired if the scrolling of the RecyclerView has stopped
     */
    public void onScrollIdle() {

    }

    /**
     * Fired if the scrolling stopped close to top while scrolled up or with a reversed layout
     */
    public void onLoadMoreHint() {

    }

    public enum LayoutManagerType {
        LINEAR,
        GRID,
        STAGGERED_GRID
    }

}
