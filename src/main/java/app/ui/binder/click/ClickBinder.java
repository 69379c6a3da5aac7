/*
 * Turns a view's RxBinding click stream into calls to FilteredCallback.dispatch, either for every
 * click or throttled, and the callback's filter may still drop each one.
 */
package app.ui.binder.click;

import android.annotation.SuppressLint;
import android.view.View;

import com.jakewharton.rxbinding4.view.RxView;

import app.ui.callback.FilteredCallback;

import java.util.concurrent.TimeUnit;

public class ClickBinder {

    /**
     * @param viewActive 为 false 时 500 毫秒内只响应一次点击
     */
    @SuppressLint("CheckResult")
    public static void bindClick(View v, FilteredCallback<View> listener, boolean viewActive) {
        if (viewActive) {
            RxView.clicks(v).subscribe(obj -> {
                // The null check runs per click, so a null listener still subscribes but
                // dispatches nothing.
                if (listener != null) {
                    listener.dispatch(v);
                }
            });
        } else {
            // Example: clicks at 0, 200 and 600 ms dispatch at 0 and 600.
            RxView.clicks(v).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(obj -> {
                        if (listener != null) {
                            listener.dispatch(v);
                        }
                    });
        }

    }
}
