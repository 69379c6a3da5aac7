/*
 * Hosts the main tabbed screen, whose tabs are built by the presenter from the support
 * FragmentManager. On creation it sets up the status bar and analytics, then registers one local
 * broadcast receiver for the "chezhu" and "jishou" actions; each action calls a different method
 * on the presenter. It also asks for any missing storage permissions. Leaving takes two back
 * presses within 2000 ms. While the static needRefresh flag is true, each resume calls
 * presenter.setchange_jiayou. On destroy the receiver is unregistered and pending handler
 * callbacks are dropped.
 */
package com.talsalia.measureapp.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsalia.common.retrofit.BaseAPI;
import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.CloseOrderBean;
import com.talsalia.measureapp.present.FragmentActivityPresentImpl;
import com.talsalia.measureapp.view.FirstNewView;
import com.talsalia.measureapp.view.IView;

import app.base.callback.GenericHandler;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;
import app.util2.Logger;
import app.util2.ReceiverRegistry;
import app.util2.StatusBarHelper;
import app.util2.ToastHelper;
import app.util.ToastUtil;
import app.analytics.StatisticsTracker;

import java.util.ArrayList;

public class Firist_Activity extends FragmentActivityPresentImpl<FirstNewView> {

    /**
     * Set by the first back press and cleared by a callback posted 2000 ms later, so a second
     * press only exits while this is still true.
     */
    public boolean exitPending = false;
    /**
     * Created on the thread that builds the activity and holds the delayed exitPending reset;
     * onDestroy empties it.
     */
    public Handler handler = new Handler();

    public LocalBroadcastManager localBroadcastManager4;
    public IntentFilter carIntentFilter;
    public BroadcastReceiver carReceiver;

    /**
     * Only builds the filter and receiver; initData registers them afterwards, so this must run
     * before the registerReceiver call or both fields are still null there.
     */
    public final void registerCarReceiver() {
        // The filter starts with "jishou" and then gains "chezhu", so one receiver instance serves
        // both actions.
        carIntentFilter = new IntentFilter("jishou");
        //为了注册简单 就全部使用一样的 IntentFilter
        carIntentFilter.addAction("chezhu");

        carReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // "chezhu" calls init_Car_first and "jishou" calls init_Car_first_two. Any other
                // action falls through and does nothing.
                if (action.equals("chezhu")) {
                    Log.d("Firist_Activity", "切换单车车辆==============");
                    ((FirstNewView) getCarView(Firist_Activity.this)).init_Car_first();
                    Log.d("Firist_Activity", "============切换我的车对");

                } else if (action.equals("jishou")) {
                    ((FirstNewView) getJiShouView(Firist_Activity.this)).init_Car_first_two();

                }

            }
        };
    }

    /**
     * getCarView and getJiShouView both return the same presenter object; the receiver casts it
     * back to FirstNewView.
     */
    public static IView getCarView(Firist_Activity firstActivity) {
        return firstActivity.presenter;
    }

    public static IView getJiShouView(Firist_Activity firstActivity) {
        return firstActivity.presenter;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        StatusBarHelper.setLightStatusBar(Firist_Activity.this, R.color.black);
        setTranslucentStatusBar(Firist_Activity.this);
        // Passes the channel string "BCLD_DEFAULT" and the BaseAPI.isTest flag to the analytics
        // setup.
        StatisticsTracker.InitUmeng(getApplication(), "BCLD_DEFAULT", BaseAPI.isTest);
        //注册广播
        registerCarReceiver();


        // Registers with the filter built just above. onDestroy removes the same receiver from
        // LocalBroadcastManager.
        localBroadcastManager4 = LocalBroadcastManager.getInstance(this);
        localBroadcastManager4.registerReceiver(carReceiver, carIntentFilter);

        requestStoragePermissions();
        // needRefresh is a static Boolean that onResume unboxes, so it needs a value before the
        // first resume. Being static, it is shared by every instance of this activity.
        needRefresh = false;

        FragmentManager fragmentManager = getSupportFragmentManager();
        presenter.initTabs(fragmentManager);
    }

    /**
     * 权限请求
     */
    private static final int REQUEST_MULTI_PROCESS = 127;

    @TargetApi(Build.VERSION_CODES.M)
    public final void requestStoragePermissions() {
        // 高于或者等于6.0才进行权限校验  权限检测
        Log.d("Firist_Activity", "//定位权限检测====================: ================99999999999");
        // Below Android 6.0 permissions are granted at install, so no runtime check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
            }
            // Asks only for what is missing. For example, if write is granted but read and mount
            // are not, the array holds just those two.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_MULTI_PROCESS);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Grant results are not inspected, so the screen carries on whether or not the user allows
        // access.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 拦截返回键
     */
    @Override
    public void onBackPressed() {
        // Worked case: a press at t=0 shows the toast and schedules a reset at 2000 ms; a press at
        // t=1500 exits; a press at t=2500 starts the cycle again.
        if (exitPending) {
            // ReceiverRegistry.registerAll(this) is called before super.onBackPressed closes the
            // activity.
            ReceiverRegistry.registerAll(this);
            super.onBackPressed();

        } else {
            exitPending = true;
            ToastUtil.show(getResources().getString(R.string.toast_msg_oncemore_exit));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Parses the response into CloseOrderBean. Status 200 only logs the data message; any other
     * status shows exMessage as a toast.
     */
    private GenericHandler<String> outlookMacCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String str) {
            Logger.logDebugWithTag("dfy", "codeBack = " + str);
            CloseOrderBean closeOrderBean = GsonHolder.getGson().fromJson(str, CloseOrderBean.class);
            if (closeOrderBean.getStatusCode() == 200) {
                Log.d("Firist_Activity", "getHttpResult: 登录成功后绑定极光推送"+closeOrderBean.getData().getMessage());
            }else {
                ToastHelper.showWithSpinAnimation(Firist_Activity.this, closeOrderBean.getExMessage());
            }
        }
        @Override
        public void onError(int errorCode, String msg) {
            // Shows the nocache_dialog layout with a server error text and dismisses it after 1500
            // ms.
            LoadingDialog.showLoading(Firist_Activity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {

            LoadingDialog.showLoading(Firist_Activity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };

    public static Boolean needRefresh;

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set to true again inside the branch, so once it is true, every later resume
        // calls setchange_jiayou until other code sets it to false.
        if(needRefresh){
            Log.d("Firist_Activity", "onResume: 22222222222222222222222222=======回到首页==================================");
            needRefresh = true;
            presenter.setchange_jiayou();
        }
    }


    @Override
    public void onDestroy() {
        // The null check covers a destroy before registerCarReceiver ran. The handler is emptied
        // last so a pending exitPending reset does not run after destroy.
        if (carReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(carReceiver);
        }
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

}
