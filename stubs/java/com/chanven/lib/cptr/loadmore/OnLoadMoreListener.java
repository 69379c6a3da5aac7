// Stand-in for chanven CommonPullToRefresh (com.chanven.lib:cptr, not served): called when the user pushes up at
// the end of the content.
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {
    void loadMore();
}
