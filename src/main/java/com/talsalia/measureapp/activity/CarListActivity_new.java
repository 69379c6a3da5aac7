/*
 * Car list screen that switches between an all-cars tab and an online-cars tab through the
 * presenter, and opens a QR scanner to bind a terminal. initData shows a loading spinner, then
 * registers carReceiver on the local broadcast manager for "carall" and "caronline". On each
 * broadcast the receiver reads the static listCount of the matching fragment class and passes it
 * to the presenter. A scan returned with request code 100 and RESULT_OK launches
 * BindTerminalActivity with the scanned value, and onFinish dismisses the spinner.
 */
package com.talsalia.measureapp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsalia.insight.cars.activity.BindTerminalActivity;
import com.talsalia.measure.R;
import com.talsalia.measureapp.present.FragmentActivityPresentImpl;
import com.talsalia.measureapp.view.Singlecarview_new;
import com.talsalia.scancode.CaptureActivity;

import app.history.AllCarFragment;
import app.history.OnlineCarFragment;
import app.base.callback.SimpleCallback;
import app.core.scan.intent.IntentExtraKeys;
import app.util2.SpinnerDialog;
import app.util2.ReceiverRegistry;
import app.util2.StatusBarHelper;

/**
 * 单车列表
 */
public class CarListActivity_new extends FragmentActivityPresentImpl<Singlecarview_new> implements View.OnClickListener, SimpleCallback {


    public LocalBroadcastManager localBroadcastManager2;
    public IntentFilter intentFilter;
    /**
     * Also added to ReceiverRegistry in initData.
     */
    public BroadcastReceiver carReceiver;

    public final void openScanner() {
        Intent intent = new Intent(this, CaptureActivity.class);
        // Request code 100 is matched in onActivityResult.
        startActivityForResult(intent, 100);
    }

    public final void registerCarReceiver() {
        intentFilter = new IntentFilter("carall");
        intentFilter = new IntentFilter("caronline");
        // After these calls the filter matches both actions the receiver handles.
        intentFilter.addAction("carall");
        intentFilter.addAction("caronline");
        carReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String str = intent.getAction();
                // Counts are read from static fields rather than intent extras, so the broadcast
                // only signals that a fragment's listCount has changed.
                if (str.equals("carall")) {
                    presenter.setCar_all(AllCarFragment.listCount);
                } else if (str.equals("caronline")) {
                    Log.d("WorkList_De_jishou", "onReceive: ==============在线总数==" + OnlineCarFragment.listCount);
                    presenter.setOnline(OnlineCarFragment.listCount);
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled scans return early, and a null result intent with code 100 is also ignored.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 100 && intent != null) {
            final String qrCode = intent.getStringExtra(IntentExtraKeys.EXTRA_VALUE);
            // If the scanner left no EXTRA_VALUE, qrCode is null and is passed on as-is.
            BindTerminalActivity.launch(this,qrCode);
        }
    }

    @Override
    public void onClick(View v) {
        // The two tab layout ids double as the selection key given to the presenter.
        switch (v.getId()) {
            case R.id.id_guiji_ll:
                Log.d("WorkList_De_jishou", "onReceive: ==============车辆总计==");
                presenter.setSelectFragment(R.id.id_guiji_ll);
                break;
            case R.id.id_hisphoto_ll:
                presenter.setSelectFragment(R.id.id_hisphoto_ll);
                Log.d("WorkList_De_jishou", "onReceive: ==============在线总数==");
                break;
            case R.id.rr_back:
                finish();
                break;
            case R.id.bj_car_img:
                openScanner();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setTranslucentStatusBar(this);
        if (getIntent() != null) {
            // A launched activity normally has an intent, so the spinner appears on entry and
            // stays until onFinish.
            SpinnerDialog.showSpinner(this, "加载中...", true, null, R.layout.logindialog);
        }
        localBroadcastManager2 = LocalBroadcastManager.getInstance(this);
        // Must run before registerReceiver, because it is what creates both carReceiver and
        // intentFilter.
        registerCarReceiver();
        localBroadcastManager2.registerReceiver(carReceiver, intentFilter);
        ReceiverRegistry.addReceiver(carReceiver);
    }

    @Override
    public void onFinish() {
        SpinnerDialog.dismissSpinner();
    }
}
