/*
 * Stores k_2.a's result for the app key in a_2.l, then calls a_2.a with the context; setDebug only
 * writes f_2.a.
 */
package com.pgyersdk;

import android.content.Context;

import com.pgyersdk.c.a_2;
import com.pgyersdk.utils.f_2;
import com.pgyersdk.utils.k_2;

/**
 * SDK 初始化入口 Facade
 */
public class Pgy {

    // 初始化
    public static void init(Context context, String appKey) {
        a_2.l = k_2.a(appKey);
        a_2.a(context);
    }

    public static void setDebug(boolean debug) {
        f_2.a = debug;
    }
}
