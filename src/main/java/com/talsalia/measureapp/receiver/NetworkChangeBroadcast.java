/*
 * Shows a short toast on each received broadcast when there is no connected active network; while
 * a connection is up it does nothing.
 */
package com.talsalia.measureapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.util2.ToastHelper;

/**
 * 网络变化广播：断网时提示用户
 */
public class NetworkChangeBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network, so the toast
        // still shows.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            ToastHelper.showShort(context, "网络连接已断开，请检查网络设置");
        }
    }
}
