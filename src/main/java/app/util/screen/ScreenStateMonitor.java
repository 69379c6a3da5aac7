/*
 * Watches system broadcasts for screen on, screen off and the Home key, and forwards them to a
 * single ScreenListener. start stores the listener, registers the inner receiver on the given
 * Context, then reports the current screen state through PowerManager; stop unregisters the
 * receiver. The receiver and notifyScreenState both reach the listener through the outer
 * instance's listener field.
 */
package app.util.screen;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 * 用于监听屏幕的唤醒及关闭广播
 */
public class ScreenStateMonitor {
    public Context context;
    public ScreenReceiver receiver;

    /**
     * 构造函数
     */
    public ScreenStateMonitor(Context context) {
        this.context = context;
        receiver = new ScreenReceiver();
    }

    /**
     * 自定义屏幕监听接口ScreenListener，有三个方法（亮屏、锁屏、home键）
     */
    public interface ScreenListener {
        void onScreenOn();

        void onScreenOff();

        void onHomeKey();
    }


    /**
     * 屏幕状态广播接收器
     */
    public class ScreenReceiver extends BroadcastReceiver {

        public String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is kept in a public field, so it holds the last broadcast received;
            // USER_PRESENT is registered but produces no callback.
            action = intent.getAction();
            //如果是屏幕唤醒
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                getListener(ScreenStateMonitor.this).onScreenOn();

            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {//如果是屏幕锁屏
                getListener(ScreenStateMonitor.this).onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {//如果是解锁
                //不作处理
            } else if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {//监听Home键
                // The "reason" extra separates a Home press ("homekey"), which goes to onHomeKey,
                // from the recent-apps list ("recentapps"), which is ignored.
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    if (getListener(ScreenStateMonitor.this) != null) {
                        if (reason.equals("homekey")) {
                            //表示按了home键
                            getListener(ScreenStateMonitor.this).onHomeKey();
                        } else if (reason.equals("recentapps")) {
                            //表示长按home键,显示最近使用的程序列表
                            //此处未做任何处理
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取屏幕状态
     */
    @SuppressLint("NewApi")
    public final void notifyScreenState() {
        if (context == null) {
            return;
        }
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // This gives the initial state, since no broadcast arrives for a screen that is already on
        // or off.
        boolean isScreenOn = pm.isScreenOn();
        if (isScreenOn) {
            if (getListener(this) != null)
                getListener(this).onScreenOn();
        } else {
            if (getListener(this) != null)
                getListener(this).onScreenOff();
        }
    }

    /* 屏幕状态回调 */
    public ScreenListener listener;

    /**
     * Static accessor that the inner receiver uses through ScreenStateMonitor.this; it returns
     * null until start has set a listener.
     */
    public static ScreenListener getListener(ScreenStateMonitor myReceiver) {
        return myReceiver.listener;
    }

    /**
     * 开始监听广播
     */
    public void start(ScreenListener listener) {
        // The listener is set before the receiver is registered and the state is reported, so the
        // immediate report in notifyScreenState reaches it.
        this.listener = listener;
        registerReceiver();
        notifyScreenState();
    }


    /**
     * 停止监听广播
     */
    public void stop() {
        // Call this only after start, because Android throws IllegalArgumentException when
        // unregistering a receiver that is not registered.
        unregisterReceiver();
    }


    /**
     * 注册广播
     */
    public final void registerReceiver() {
        if (context != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            // Screen on and off broadcasts reach only receivers registered at runtime, so the
            // receiver is registered on the Context here rather than in the manifest.
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * 注销广播
     */
    public final void unregisterReceiver() {
        if (context != null) {
            context.unregisterReceiver(receiver);
        }
    }

}
