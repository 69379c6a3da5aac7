/*
 * Static wrappers that send analytics events and sign-in state to the Umeng SDK. InitUmeng records
 * policy consent, then initializes with the given channel, sets SDK logging from isDebug and turns
 * on automatic page collection.
 */
package app.analytics;

import android.app.Application;
import android.content.Context;

import com.albelia.statistics.constants.StatisticsEvent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class StatisticsTracker {

    /**
     * Splits the event into its key and val fields and passes them to the string overload.
     */
    public static void LogEvent(Context context, StatisticsEvent event) {
        String key = event.key;
        String val = event.val;
        LogEvent(context, key, val);
    }

    public static void LogEvent(Context context, String key, String val) {
        MobclickAgent.onEvent(context, key, val);
    }

    public static void InitUmeng(Application app, String channel, boolean isDebug) {
        UMConfigure.submitPolicyGrantResult(app, true); //在调用初始化前点击同意
        UMConfigure.init(app, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(isDebug);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void PreInitUmeng(Application app, String channel) {
        UMConfigure.preInit(app,  "YOUR_UMENG_APP_KEY", channel);
    }

    /**
     * Attaches later events to the given user id until onProfileSignOff is called.
     */
    public static void onProfileSignIn(String uid) {
        MobclickAgent.onProfileSignIn(uid);
    }

    public static void onProfileSignOff() {
        MobclickAgent.onProfileSignOff();
    }
}
