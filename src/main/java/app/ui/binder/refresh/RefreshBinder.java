package app.ui.binder.refresh;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import d.n.a.a.i.b_2;
import d.n.a.a.i.d_2;

public class RefreshBinder {
    /**
     * A null listener leaves that callback unregistered. The same object may be passed for both
     * listeners.
     */
    public static void bindRefresh(SmartRefreshLayout refreshLayout, d_2 refreshListener, b_2 loadMoreListener) {
        if (refreshListener != null) {
            refreshLayout.a((d_2) refreshListener::onRefresh);
        }
        if (loadMoreListener != null) {
            refreshLayout.a((b_2) loadMoreListener::onLoadMore);
        }
    }
}
