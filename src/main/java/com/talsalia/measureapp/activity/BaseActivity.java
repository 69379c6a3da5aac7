/*
 * Base FragmentActivity that registers each instance with AppManager, shows a fixed splash layout,
 * and listens for connectivity broadcasts for its whole lifetime. Each instance owns an HTTP task
 * key built from its hash code, which TaskManager uses to cancel that activity's requests in
 * onDestroy. It also offers a static helper that makes the status bar transparent, and it finishes
 * on the back key.
 */
package com.talsalia.measureapp.activity;

import android.app.Activity;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import net.http.task.TaskKeyProvider;
import net.http.task.TaskManager;

import com.talsalia.measure.R;
import com.talsalia.measureapp.receiver.NetworkChangeBroadcast;

import app.util2.AppManager;
import app.util2.Logger;

public class BaseActivity extends FragmentActivity implements TaskKeyProvider{
    public NetworkChangeBroadcast networkReceiver;
    /**
     * Built once per instance at construction from hashCode; getTaskKey hands it to TaskManager
     * through TaskKeyProvider.
     */
    public final String httpTaskKey="HttpTaskKey_"+hashCode();

    @Override
    public String getTaskKey() {
        return httpTaskKey;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.addActivity(this);
        // Subclasses that call setContentView after super replace this layout.
        setContentView(R.layout.launcher_activity_splash_layout);
        networkReceiver = new NetworkChangeBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        registerReceiver(networkReceiver, intentFilter);
    }
    public static void setTranslucentStatusBar(Activity activity) {
        // Below API 19 nothing changes. API 19 and 20 get the translucent flag. API 21 and above
        // draw their own bar background, lay content under it and make it fully transparent.
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // OR-ing keeps any visibility flags already set while adding stable fullscreen layout.
            int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
        AppManager.removeActivity(this);
        // Cancels any tasks registered under this activity's key, so their requests are dropped
        // once the activity is gone.
        TaskManager.getInstance().cancelTask(httpTaskKey);
        Logger.logDebugWithTag("dfy",getClass().getSimpleName()+"  onDestroy");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly and consumes the event, so the framework's default
        // back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
