// Stand-in for chanven CommonPullToRefresh (com.chanven.lib:cptr, not served): what a pull-to-refresh layout asks
// of its owner.
package com.chanven.lib.cptr;

import android.view.View;

public interface PtrHandler {
    /** Whether a pull down may start a refresh now, given the content view. */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content);

    /** The user released a pull past the threshold; call frame.refreshComplete() when done. */
    void onRefreshBegin(PtrFrameLayout frame);
}
