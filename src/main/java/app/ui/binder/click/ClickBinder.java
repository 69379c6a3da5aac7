package app.ui.binder.click;

import android.annotation.SuppressLint;
import android.view.View;

import app.ui.callback.FilteredCallback;

import java.util.concurrent.TimeUnit;

public class ClickBinder {

    /**
     * @param viewActive 为 false 时 500 毫秒内只响应一次点击
     */
    @SuppressLint("CheckResult")
    public static void bindClick(View v, FilteredCallback<View> listener, boolean viewActive) {
        if (viewActive) {
            d.j.a.b.a_2.a(v).a(obj -> {
                if (listener != null) {
                    listener.dispatch(v);
                }
            });
        } else {
            // Suppresses repeated clicks: after one click is delivered, further clicks within 500
            // ms are dropped.
            d.j.a.b.a_2.a(v).a(500L, TimeUnit.MILLISECONDS)
                    .a(obj -> {
                        if (listener != null) {
                            listener.dispatch(v);
                        }
                    });
        }

    }
}
