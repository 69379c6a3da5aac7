/*
 * Attaches a refresh listener and a load-more listener to a SmartRefreshLayout; a null argument
 * skips its setter, leaving whatever listener the layout already had.
 */
package app.ui.binder.refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RefreshBinder {
    public static void bindRefresh(SmartRefreshLayout refreshLayout, OnRefreshListener refreshListener, OnLoadMoreListener loadMoreListener) {
        if (refreshListener != null) {
            refreshLayout.setOnRefreshListener(refreshListener::onRefresh);
        }
        if (loadMoreListener != null) {
            refreshLayout.setOnLoadMoreListener(loadMoreListener::onLoadMore);
        }
    }
}
