/*
 * Routes a TitleBar's right-side and back clicks into FilteredCallback.dispatch, so each
 * callback's filter can veto a click, and hides the left operation when hideLeft is true. A null
 * callback or a false flag skips its step and leaves the bar as it was.
 */
package app.ui.binder.titlebar;

import android.annotation.SuppressLint;
import android.view.View;

import com.talsalia.common.widget.TitleBar;

import app.ui.callback.FilteredCallback;

public final class TitleBarBinder {

    @SuppressLint("CheckResult")
    public static void bindTitleBar(TitleBar titleBar,
                                    FilteredCallback<View> rightListener,
                                    FilteredCallback<View> backListener,
                                    boolean hideLeft) {
        if (rightListener != null) {
            titleBar.setRightClickListener(rightListener::dispatch);
        }
        if (backListener != null) {
            titleBar.setBackListener(backListener::dispatch);
        }
        if (hideLeft) {
            titleBar.hideLeftOperation();
        }
    }
}
