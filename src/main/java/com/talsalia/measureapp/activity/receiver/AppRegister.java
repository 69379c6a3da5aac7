/*
 * Registers the app's ID with WeChat, through a new SDK API handle, each time this receiver gets a
 * broadcast.
 */
package com.talsalia.measureapp.activity.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // No ID at creation; registerApp supplies it.
        final IWXAPI wxapi = WXAPIFactory.createWXAPI(context,null);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
    }
}
