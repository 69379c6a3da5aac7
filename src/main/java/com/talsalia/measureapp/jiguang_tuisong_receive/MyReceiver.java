/*
 * Broadcast receiver whose onReceive is empty, so any delivered intent is dropped without effect.
 */
package com.talsalia.measureapp.jiguang_tuisong_receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
