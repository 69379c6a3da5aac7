/*
 * Shows toasts through ToastHelper.showShort with the application context, and resolves string
 * resources with that context first.
 */
package app.util;

import com.talsalia.common.base.BaseApplication;

import app.util2.ToastHelper;

/**
 * 不需要 Context 的 Toast，使用 Application
 */
public class ToastUtil {

    public static void show(int resId) {
        show(BaseApplication.getContext().getString(resId));
    }

    public static void show(CharSequence text) {
        ToastHelper.showShort(BaseApplication.getContext(), text);
    }
}
