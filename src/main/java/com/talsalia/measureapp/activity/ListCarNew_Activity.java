/*
 * Shows the vehicle list with tabs built by the presenter. One local receiver listens for "carall"
 * and "caronline". On each it reads the matching fragment's static listCount and pushes the count
 * into the presenter. The scan button opens CaptureActivity for result 100. A successful scan
 * passes the scanned text to BindTerminalActivity. The back key finishes the screen through
 * onKeyDown, while onBackPressed is left empty.
 */
package com.talsalia.measureapp.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsalia.insight.cars.activity.BindTerminalActivity;
import com.talsalia.measure.R;
import com.talsalia.measureapp.present.FragmentActivityPresentImpl;
import com.talsalia.measureapp.view.CarNewListView;
import com.talsalia.measureapp.view.IView;
import com.talsalia.scancode.CaptureActivity;

import app.history.AllCarFragment;
import app.history.OnlineCarFragment;
import app.util2.ReceiverRegistry;
import app.util2.StatusBarHelper;
import app.core.scan.intent.IntentExtraKeys;


public class ListCarNew_Activity extends FragmentActivityPresentImpl<CarNewListView> implements View.OnClickListener {

    public Handler handler = new Handler();

    public LocalBroadcastManager localBroadcastManager5;
    public IntentFilter carIntentFilter;
    public BroadcastReceiver carReceiver;

    public final void registerCarReceiver() {
        // The filter built here is replaced on the next line. The addAction calls below still make
        // the final filter match both "carall" and "caronline".
        carIntentFilter = new IntentFilter("carall");
        carIntentFilter = new IntentFilter("caronline");

        //为了注册简单 就全部使用一样的 IntentFilter
        carIntentFilter.addAction("carall");
        carIntentFilter.addAction("caronline");

        carReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("carall")) {
                    // The count is read from AllCarFragment's static field, not from the intent,
                    // so that field must already hold the new value when the broadcast is sent.
                    String carAllCount = AllCarFragment.listCount;
                    ((CarNewListView) getCarView(ListCarNew_Activity.this)).setCar_all(carAllCount);


                } else if (action.equals("caronline")) {
                    String online = OnlineCarFragment.listCount;
                    Log.d("AppActivity", "onReceive: ==============在线总数==" + online);
                    ((CarNewListView) getOnlineView(ListCarNew_Activity.this)).setOnline(OnlineCarFragment.listCount);
                }
            }
        };
    }

    /**
     * getOnlineView and getCarView both return the same presenter, cast to CarNewListView in the
     * receiver.
     */
    public static IView getOnlineView(ListCarNew_Activity appActivity) {
        return appActivity.presenter;
    }

    public static IView getCarView(ListCarNew_Activity appActivity) {
        return appActivity.presenter;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ListCarNew_Activity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        StatusBarHelper.setLightStatusBar(ListCarNew_Activity.this, R.color.black);
        setTranslucentStatusBar(ListCarNew_Activity.this);
        localBroadcastManager5 = LocalBroadcastManager.getInstance(this);
        registerCarReceiver();
        // registerCarReceiver must run first so the receiver and filter exist. The same receiver
        // is also recorded in ReceiverRegistry.
        localBroadcastManager5.registerReceiver(carReceiver, carIntentFilter);
        ReceiverRegistry.addReceiver(carReceiver); //添加本地广播

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Both calls return the activity's one support FragmentManager; only fragmentManager1 is
        // passed on.
        FragmentManager fragmentManager1 = getSupportFragmentManager();
        presenter.initTabs(fragmentManager1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImage:
               finish();
                break;
            case R.id.bj_car_img:
                openScanner();
                break;
            default:
                break;
        }
    }

    /**
     * 打开扫码
     */
    public final void openScanner() {
        Intent intent = new Intent(this, CaptureActivity.class);
        // Request code 100 must match the case checked in onActivityResult.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled scan, returns before the request
        // code is looked at.
        switch (resultCode) {
            case Activity.RESULT_OK:
                break;
            default:
                return;
        }
        switch (requestCode) {
            case 100:
                if (data != null) {

                    // getStringExtra returns null when the scanner set no result. That value is
                    // passed to BindTerminalActivity.launch unchanged.
                    String scanCtn = data.getStringExtra(IntentExtraKeys.SCAN_RESULT);
                    BindTerminalActivity.launch(ListCarNew_Activity.this, scanCtn);
                }
                break;
        }
    }


    /**
     * 拦截返回键
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back key-down, with repeat count 0, finishes and consumes the event. Repeats
        // from a held key go to super. This path is what closes the screen, since onBackPressed
        // does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }


    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any callbacks still queued on this activity's handler.
        handler.removeCallbacksAndMessages(null);
    }

}
