/*
 * Lets the user start work on a scanned terminal. The launching screen passes a scan result bean.
 * The submit button first asks the server for the terminal's realtime work state, and only if that
 * state allows it does it send the on-vehicle request. The two requests are chained through their
 * GenericHandler callbacks. Each request shows a spinner before the call, and its callbacks
 * dismiss it. After a successful on-vehicle reply, finishHandler waits briefly, then resets static
 * flags on SaomasjActActivity and closes the screen.
 */
package com.talsalia.measureapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.Scaner_fanhui;
import com.talsalia.measureapp.bean.ZuoyeBean;
import com.talsalia.measureapp.bean.Zuoye_statue;
import com.talsalia.measureapp.present.ActivityPresentImpl;
import com.talsalia.measureapp.view.StartWorkView;

import app.base.common.config.AppState;
import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.ToastHelper;
import app.util2.StatusBarHelper;
import app.util2.LoadingDialog;
import app.util2.SpinnerDialog;
import app.util2.GsonHolder;
import app.util2.Logger;

public class StartWorkActivity extends ActivityPresentImpl<StartWorkView> implements View.OnClickListener {
    /**
     * Set once in initData from the "result" extra and handed to the presenter; its terminal
     * number drives both server requests.
     */
    public Scaner_fanhui.DataBean dataBean;
    /**
     * Copied from dataBean in initData; it is sent as "deviceId" in the state query and as
     * "TerminalNo" in the on-vehicle request.
     */
    public String terminalNo;

    public Handler handler = new Handler();
    /**
     * Only message code 0, posted after a successful on-vehicle reply, has an effect: it clears
     * the SaomasjActActivity flags, sets refreshCarAfterScan, and finishes. Any other code, such
     * as the 2 posted on failure, falls through, so the screen stays open after a failed attempt.
     */
    public Handler finishHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                SaomasjActActivity.hasCarResult = false;
                SaomasjActActivity.skipResume = false;
                SaomasjActActivity.refreshCarAfterScan = true;
                SaomasjActActivity.skipResume = false;
                SaomasjActActivity.needRescan = false;
                finish();
            }
        }
    };

    /**
     * The DataBean travels as a Serializable extra under "result"; initData reads it back
     * under the same key.
     */
    public static void start(Context context, Scaner_fanhui.DataBean dataBean) {
        Intent intent = new Intent(context, StartWorkActivity.class);
        intent.putExtra("result", dataBean);
        context.startActivity(intent);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setTranslucentStatusBar(this);
        // The cast must match the type that start() put under "result"; presenter.setData and
        // terminalNo both read this bean right after.
        dataBean = (Scaner_fanhui.DataBean) getIntent().getSerializableExtra("result");
        Log.d("StartWorkActivity", "afterViewCreate: =============" + dataBean.toString());
        presenter.setData(dataBean);
        terminalNo = dataBean.getTerminalNo();
        Log.d("StartWorkActivity", "afterViewCreate: =============" + terminalNo.toString());
    }

    @Override
    public void onClick(View v) {
        // Back image and cancel both clear SaomasjActActivity.hasCarResult before finishing;
        // submit starts the two-step request chain at queryString.
        switch (v.getId()) {
            case R.id.backImage:
                SaomasjActActivity.hasCarResult = false;
                finish();
                break;
            case R.id.cancelTv:
                SaomasjActActivity.hasCarResult = false;
                finish();
                break;
            case R.id.submitTv:
                queryString();
                break;
        }

    }

    /**
     * Adds the terminal number as "deviceId" to the shared HttpManager instance, then calls
     * request; the reply arrives in statusCallback. The parameter must be added before request is
     * called.
     */
    public final void queryString() {

        SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);
        HttpManager.getInstance().addParam("deviceId", terminalNo);
        HttpManager.getInstance().request(this, statusCallback, "http://www.farm-platform.example/api/ApiForMobile/GetRealtimeData", this);

    }

    /**
     * Parses the reply as Zuoye_statue. With status 200 and non-null data, the work state decides
     * the next step: a state of 1, 3 or 4 calls postOnVehicle, and any other value, for example 2,
     * shows a toast saying the vehicle is still working. With status 200 but null data, a "no
     * data" dialog shows for 2500 ms. Any other status code only dismisses the spinner.
     */
    public GenericHandler<String> statusCallback = new GenericHandler<String>() {

        @Override
        public void onSuccess(String result) {
            SpinnerDialog.dismissSpinner();
            Log.d("StartWorkActivity", "getHttpResult: ================99999999999" + result.toString());
            Zuoye_statue bean = GsonHolder.getGson().fromJson(result, Zuoye_statue.class);
            if (bean.getStatusCode() == 200) {
                Logger.logDebugWithTag("dev", "bean.getData()================== = " + bean.getData());
                if (bean.getData() != null) {
                    Log.d("StartWorkActivity", "getHttpResult: ================99999999999" + bean.getData().toString());
                    // 只有作业状态为 3、4、1 时才允许上机
                    if (bean.getData().getWorkState() == 3 || bean.getData().getWorkState() == 4 || bean.getData().getWorkState() == 1) {
                        postOnVehicle();
                    } else {
                        ToastHelper.showShort(StartWorkActivity.this, "车辆作业中，请结束上次作业再进行操作。");
                    }
                } else {
                    LoadingDialog.showLoading(StartWorkActivity.this, "暂无数据", false, null, R.layout.nocache_dialog);
                    LoadingDialog.dismissDelayed(true, 2500L);
                }


            }
        }

        @Override
        public void onError(int code, String msg) {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(StartWorkActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);

        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(StartWorkActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);

        }
    };

    /**
     * Reached only from statusCallback after the work-state check. It uses the request overload
     * with the "otheraction" argument, and the reply goes to onVehicleCallback.
     */
    public final void postOnVehicle() {

        SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);
        Logger.logDebugWithTag("dev", "开始作业 TerminalNo ============== " + terminalNo + "http://www.farm-platform.example/api/FarmDriver/OnVehicle");
        HttpManager.getInstance().addParam("TerminalNo", terminalNo);
        HttpManager.getInstance().request(StartWorkActivity.this, onVehicleCallback, "http://www.farm-platform.example/api/FarmDriver/OnVehicle", "otheraction", this);

    }

    /**
     * Parses the reply as ZuoyeBean; a data status of 1 means success. The success dialog is
     * dismissed after 1200 ms, and finishHandler gets message 0 at 1300 ms, so the screen closes
     * just after the dialog goes. Any other status shows a failure dialog for 1300 ms and posts
     * message 2.
     */
    public GenericHandler<String> onVehicleCallback = new GenericHandler<String>() {

        @Override
        public void onSuccess(String result) {
            SpinnerDialog.dismissSpinner();
            Log.d("StartWorkActivity", "getHttpResult: ================99999999999" + result.toString());
            ZuoyeBean bean = GsonHolder.getGson().fromJson(result, ZuoyeBean.class);
            if (bean.getStatusCode() == 200) {
                Logger.logDebugWithTag("dev", "bean.getData()================== = " + bean.getData());
                if (bean.getData() != null) {
                    Log.d("StartWorkActivity", "getHttpResult: ================99999999999" + bean.getData().toString());
                    if (bean.getData().getStatus() == 1) {
                        LoadingDialog.showLoading(StartWorkActivity.this, "上机成功！", false, null, R.layout.nocache_dialog);
                        LoadingDialog.dismissDelayed(true, 1200L);
                        finishHandler.sendEmptyMessageDelayed(0, 1300);
                    } else {
                        LoadingDialog.showLoading(StartWorkActivity.this, "上机失败！", false, null, R.layout.nocache_dialog);
                        LoadingDialog.dismissDelayed(true, 1300L);
                        finishHandler.sendEmptyMessageDelayed(2, 1300);
                    }
                } else {
                    LoadingDialog.showLoading(StartWorkActivity.this, "暂无数据", false, null, R.layout.nocache_dialog);
                    LoadingDialog.dismissDelayed(true, 2500L);
                }


            }
        }

        @Override
        public void onError(int code, String msg) {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(StartWorkActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);

        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(StartWorkActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);

        }
    };

    /**
     * Back clears the shared AppState flags, but unlike the back and cancel buttons it
     * does not reset SaomasjActActivity.hasCarResult.
     */
    @Override
    public void onBackPressed() {

        // These shared AppState flags are all reset to false before finishing, so whichever screen
        // reads them next starts from a cleared state.
        AppState.formShown = false;
        AppState.dataLoaded = false;
        AppState.itemChosen = false;
        AppState.taskActive = false;
        AppState.returnToScan = false;
        AppState.scanActive = false;
        finish();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
