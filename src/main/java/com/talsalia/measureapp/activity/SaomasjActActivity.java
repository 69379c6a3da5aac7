/*
 * Drives the vehicle-operator screen: scanning a code to get on a vehicle, showing whether a
 * vehicle is currently being worked, and ending work to get off. fetchRunningVehicles posts a
 * request whose reply in statusCallback switches between the working and no-car layouts and stores
 * the first vehicle's terminal number in first_deviceId. Ending work is a chain of two requests:
 * fetchRealtimeData sends that id to workStateCallback, which calls postOffVehicle only for
 * certain work states, and offVehicleCallback then queues the switch back to the no-car layout.
 * Static Boolean flags, which other screens can set, decide in onResume whether to rescan, open
 * StartWorkActivity or refresh.
 */
package com.talsalia.measureapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.First_zaijistatue;
import com.talsalia.measureapp.bean.Scaner_fanhui;
import com.talsalia.measureapp.bean.ZuoyeBean;
import com.talsalia.measureapp.bean.Zuoye_statue;

import app.base.common.config.AppState;
import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util.screen.ScreenStateMonitor;
import app.util2.LoadingDialog;
import app.util2.GsonHolder;
import app.util2.SpinnerDialog;
import app.util2.Logger;
import app.util2.StatusBarHelper;

import com.talsalia.scancode.CaptureActivity;

/**
 * Registers itself in initViews as the click listener for the back, scan, end-work and work-list
 * views, and onClick dispatches on the view id.
 */
public class SaomasjActActivity extends BaseActivity implements View.OnClickListener {
    /**
     * When true, onResume skips all of its branches. Being static, it is shared by every instance,
     * and onCreate resets it to false.
     */
    public static Boolean skipResume;
    /**
     * Second branch checked in onResume: when true, the last scan result is read from
     * CaptureActivity.lastScan and may open StartWorkActivity.
     */
    public static Boolean hasCarResult;

    public RelativeLayout backLayout;
    public TextView plateText;
    public TextView statueText;
    public RelativeLayout scanLayout;
    public RelativeLayout workingLayout;
    public RelativeLayout haveCarLayout;
    public RelativeLayout noCarLayout;
    public TextView terminalText;

    public ImageView workListImage;
    public TextView titleText;

    /**
     * Third branch in onResume: takes the last scan result and refetches the running-vehicle list.
     */
    public static Boolean refreshCarAfterScan;
    /**
     * Last branch in onResume. The returnToScan branch sets it to true before opening the scanner,
     * so the next resume reopens the scanner unless hasCarResult or refreshCarAfterScan takes
     * priority first.
     */
    public static Boolean needRescan;
    public ScreenStateMonitor screenReceiver;

    /**
     * Request code passed to startActivityForResult each time onResume opens the scanner.
     */
    public static int requestCodeScan = 100;
    /**
     * Handler created without a Looper, so it runs on the thread that builds the activity. What 1
     * shows a 2500 ms non-cancelable notice that work is in progress; what 0 switches to the
     * no-car layout. Both are sent with a delay from the request callbacks.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    LoadingDialog.showLoading(SaomasjActActivity.this, "正在作业，请勿下机", false, null, R.layout.nocache_dialog);
                    LoadingDialog.dismissDelayed(true, 2500);
                    break;
                case 0:
                    showNoCar();
                    break;
            }
        }
    };
    /**
     * In this class it is only cleared in onDestroy.
     */
    public Handler delayHandler = new Handler();

    /**
     * On screen-on it refetches the running-vehicle list, so the layout matches the server after
     * the device is unlocked. Screen-off and home-key events only log. It is called from onCreate.
     */
    public final void initScreenListener() {
        Log.d("SaomasjActActivity", "init: /初始化广播=========开始测试 : ");
        screenReceiver = new ScreenStateMonitor(this);
        screenReceiver.start(new ScreenStateMonitor.ScreenListener() {
            @Override
            public void onScreenOn() {
                fetchRunningVehicles();
                Log.d("SaomasjActActivity", "init: /初始化广播=========开屏 : ");
            }

            @Override
            public void onScreenOff() {
                Log.d("SaomasjActActivity", "init: /初始化广播=========锁屏 : ");
            }

            @Override
            public void onHomeKey() {
                Log.d("SaomasjActActivity", "init: /初始化广播=========home键 : ");
            }
        });
    }

    /**
     * Last scanner result, copied from CaptureActivity.lastScan in onResume.
     */
    public Scaner_fanhui.DataBean scanBean;

    /**
     * Parses the running-vehicle reply. The UI changes only on status code 200: a non-empty list
     * shows the working layout with the first entry's details, and an empty list shows the no-car
     * layout. Every path dismisses the spinner.
     */
    public GenericHandler<String> statusCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {
            SpinnerDialog.dismissSpinner();
            Log.d("SaomasjActActivity", "getHttpResult: ===========refash_zaijistatueBack=====0000000000000000000000" + s.toString());
            First_zaijistatue bean = GsonHolder.getGson().fromJson(s, First_zaijistatue.class);
            // With any other status code only the spinner is dismissed, and the current layout
            // stays as it was.
            if (bean.getStatusCode() == 200) {
                Logger.logDebugWithTag("dev", "bean.getData()================== = " + bean.getData());
                if (bean.getData().size() > 0) {
                    Log.d("SaomasjActActivity", "getHttpResult: ================99999999999" + bean.getData().toString());
                    showWorking();
                    // Only index 0 is used. With two running vehicles, for example, the second one
                    // is never shown or stored.
                    First_zaijistatue.DataBean data = bean.getData().get(0);
                    // Later read by fetchRealtimeData and postOffVehicle, and a non-empty value
                    // stops the scan paths from refetching.
                    first_deviceId = bean.getData().get(0).getTerminalNo();

                    Log.d("SaomasjActActivity", "getHttpResult: 000===first_deviceId==点击结束作业判断状态用到====" + first_deviceId);


                    // A null vehicle or terminal number is shown as empty text rather than the
                    // string "null".
                    plateText.setText(data.getVehicleNo() == null ? "" : data.getVehicleNo().toString());
                    terminalText.setText(data.getTerminalNo() != null ? data.getTerminalNo().toString() : "");
                } else {
                    Log.d("SaomasjActActivity", "clear_car_sdetail: ===//显示暂无车辆");
                    showNoCar();
                }
            }

        }

        @Override
        public void onError(int i, String s) {
            // A failed request leaves the layout unchanged and shows a 1500 ms notice.
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(SaomasjActActivity.this, "连接服务器异常机手，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            // Shows a 1500 ms notice just as onError does, with different text.
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(SaomasjActActivity.this, "连接服务器异常机手00，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };

    /**
     * Shows a non-cancelable spinner and posts the running-vehicle request, whose reply goes to
     * statusCallback. The request is sent without waiting for any reply already pending, so
     * callers continue at once.
     */
    public final void fetchRunningVehicles() {
        SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);
        Logger.logDebugWithTag("dev", " refash_zaijistatue================ = " + "http://www.service-host.example/api/FarmDriver/ListRunningVehicle");
        HttpManager.getInstance().post(this,
                statusCallback, "http://www.service-host.example/api/FarmDriver/ListRunningVehicle", "otheraction", this);
    }

    /**
     * Parses the real-time reply for the current terminal and decides whether getting off is
     * allowed.
     */
    public GenericHandler<String> workStateCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {
            SpinnerDialog.dismissSpinner();
            Log.d("SaomasjActActivity", "getHttpResult: ================99999999999" + s.toString());
            Zuoye_statue bean = GsonHolder.getGson().fromJson(s, Zuoye_statue.class);
            if (bean.getStatusCode() == 200) {
                Logger.logDebugWithTag("dev", "bean.getData()================== = " + bean.getData());
                if (bean.getData() != null) {
                    // Work states 1, 3 and 4 post the off-vehicle request straight away. Any other
                    // state, such as 0 or 2, queues message 1 for 2600 ms later, and that message
                    // then shows a 2500 ms notice.
                    if (bean.getData().getWorkState() == 3 || bean.getData().getWorkState() == 4 || bean.getData().getWorkState() == 1) {
                        Log.d("SaomasjActActivity", "getHttpResult: =1,3,4代表不在作业中==========可以点击结束作业");
                        //不在作业
                        postOffVehicle();

                    } else {
                        //正在作业
                        Log.d("SaomasjActActivity", "getHttpResult: =0=========正在作业，请勿下机。");
                        messageHandler.sendEmptyMessageDelayed(1, 2600);
                    }
                } else {
                    // A 200 reply with null data gets a 2500 ms notice, and nothing is posted.
                    LoadingDialog.showLoading(SaomasjActActivity.this, "暂无数据", false, null, R.layout.nocache_dialog);
                    LoadingDialog.dismissDelayed(true, 2500);
                }
            }
        }

        @Override
        public void onError(int i, String s) {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(SaomasjActActivity.this, "结束作业连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(SaomasjActActivity.this, "结束作业连接服务器异常了，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };

    /**
     * First step of ending work. An empty or null id also starts a running-vehicle fetch, which
     * refills first_deviceId only when its reply arrives.
     */
    public final void fetchRealtimeData() {
        SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);
        Logger.logDebugWithTag("dev", "first_deviceId 0000000000000000===== " + first_deviceId + "=====url=" + "http://www.service-host.example/api/ApiForMobile/GetRealtimeData");
        if (first_deviceId == null || first_deviceId.equals("")) {
            fetchRunningVehicles();
        }
        // The parameter is set on the shared HttpManager instance before post is called for this
        // request.
        HttpManager.getInstance().addParam("deviceId", first_deviceId);
        HttpManager.getInstance().post(this,
                workStateCallback, "http://www.service-host.example/api/ApiForMobile/GetRealtimeData", this);
    }

    /**
     * Terminal number of the first running vehicle, set in statusCallback. It is null until a
     * non-empty list has been received.
     */
    public String first_deviceId;

    /**
     * Copied from scanBean in onResume. Only a non-null, non-empty value opens StartWorkActivity.
     */
    public String terminalNo;
    /**
     * Handles the off-vehicle reply. Status 1 counts as success, and any other status shows a
     * failure notice and keeps the working layout.
     */
    public GenericHandler<String> offVehicleCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {
            SpinnerDialog.dismissSpinner();
            Log.d("SaomasjActActivity", "getHttpResult: ================99999999999" + s.toString());
            ZuoyeBean bean = GsonHolder.getGson().fromJson(s, ZuoyeBean.class);
            if (bean.getStatusCode() == 200) {
                Logger.logDebugWithTag("dev", "bean.getData()================== = " + bean.getData());
                if (bean.getData() != null) {
                    Log.d("SaomasjActActivity", "getHttpResult: ================99999999999" + bean.getData().toString());
                    if (bean.getData().getStatus() == 1) {
                        LoadingDialog.showLoading(SaomasjActActivity.this, "下机成功！", false, null, R.layout.nocache_dialog);
                        LoadingDialog.dismissDelayed(true, 1500);


                        // The 2000 ms delay is longer than the 1500 ms dismissal above, so the
                        // layout switches only after the success notice has closed.
                        messageHandler.sendEmptyMessageDelayed(0, 2000);
                    } else {
                        LoadingDialog.showLoading(SaomasjActActivity.this, "下机失败！", false, null, R.layout.nocache_dialog);
                        LoadingDialog.dismissDelayed(true, 1500);
                    }
                } else {
                    LoadingDialog.showLoading(SaomasjActActivity.this, "暂无数据", false, null, R.layout.nocache_dialog);
                    LoadingDialog.dismissDelayed(true, 2500);
                }
            }
        }

        @Override
        public void onError(int i, String s) {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(SaomasjActActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(SaomasjActActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };

    /**
     * Reached only from workStateCallback after the work-state check, and sends first_deviceId as
     * TerminalNo.
     */
    public final void postOffVehicle() {
        SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);
        HttpManager.getInstance().addParam("TerminalNo", first_deviceId);
        HttpManager.getInstance().post(this,
                offVehicleCallback, "http://www.service-host.example/api/FarmDriver/OffVehicle", "otheraction", this);
    }

    /**
     * Shows the end-work control and the vehicle details and hides the scan control. It is the
     * exact inverse of showNoCar for the four layouts.
     */
    public void showWorking() {
        statueText.setText("正在作业");
        scanLayout.setVisibility(View.GONE);
        workingLayout.setVisibility(View.VISIBLE);
        haveCarLayout.setVisibility(View.VISIBLE);
        noCarLayout.setVisibility(View.GONE);
    }

    /**
     * Leaves statueText and the plate and terminal texts as they were; only visibility changes.
     */
    public void showNoCar() {
        haveCarLayout.setVisibility(View.GONE);
        noCarLayout.setVisibility(View.VISIBLE);
        scanLayout.setVisibility(View.VISIBLE);
        workingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_zyjl:
                startActivity(new Intent(this, MyGongZuoTai_WorkListAct.class));
                break;
            case R.id.rr_back:
                finish();
                break;
            case R.id.saoma_img_rr:
                // The fetch runs in the background, and the scanner opens straight away without
                // waiting for it.
                if (first_deviceId == null || first_deviceId.equals("")) {
                    fetchRunningVehicles();
                }
                Intent scanIntent = new Intent(this, CaptureActivity.class);
                scanIntent.putExtra("flag", "2");
                startActivity(scanIntent);
                break;
            case R.id.saoma_img_rr_xiaji:
                // Starts the chain fetchRealtimeData, then workStateCallback, then possibly
                // postOffVehicle.
                fetchRealtimeData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setTranslucentStatus(this);
        // Called before setContentView, so any screen-on fetch that arrives touches the views only
        // when its reply comes back.
        initScreenListener();
        hasCarResult = Boolean.valueOf(false);
        skipResume = Boolean.valueOf(false);
        refreshCarAfterScan = Boolean.valueOf(false);
        needRescan = Boolean.valueOf(false);
        setContentView(R.layout.activity_first_jishou);
        // Must follow setContentView, because findViewById finds nothing before a layout is set.
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes anything still queued on delayHandler.
        delayHandler.removeCallbacksAndMessages(null);
        // The screen monitor is stopped so its listener no longer triggers fetches after this
        // activity is gone.
        ScreenStateMonitor screenEventReceiver = this.screenReceiver;
        if (screenEventReceiver != null) {
            screenEventReceiver.stop();
            Log.i("test", "注销broadcastReceiver");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!skipResume.booleanValue()) {
            if (AppState.returnToScan) {
                // The global flag is cleared here so one request to return leads to exactly one
                // scanner launch.
                AppState.returnToScan = false;
                needRescan = Boolean.valueOf(true);
                if (first_deviceId == null || first_deviceId.equals("")) {
                    fetchRunningVehicles();
                }
                Intent scanIntent = new Intent(this, CaptureActivity.class);
                scanIntent.putExtra("flag", "2");
                startActivityForResult(scanIntent, requestCodeScan);
            } else if (hasCarResult.booleanValue()) {

                Logger.logDebugWithTag("dev", "上机成功要返回的result_car(=-======================== = " + scanBean);
                hasCarResult = Boolean.valueOf(false);
                // The result is read after the flag is cleared, so the log line above still shows
                // the previous scanBean.
                this.scanBean = CaptureActivity.lastScan;
                Logger.logDebugWithTag("dev", "result_car(=-======================== = " + scanBean);
                this.terminalNo = scanBean.getTerminalNo();
                if (terminalNo != null && !terminalNo.equals("")) {
                    // An empty or null terminal number does nothing, and the screen stays as it
                    // is.
                    StartWorkActivity.start(this, this.scanBean);
                }
            } else if (refreshCarAfterScan.booleanValue()) {
                refreshCarAfterScan = Boolean.valueOf(false);
                this.scanBean = CaptureActivity.lastScan;
                // Refreshing the list updates first_deviceId and the layout once the reply
                // arrives.
                fetchRunningVehicles();
            } else if (needRescan.booleanValue()) {

                // Clearing the flag first means a second resume does not reopen the scanner unless
                // it is set again.
                needRescan = Boolean.valueOf(false);
                if (first_deviceId == null || first_deviceId.equals("")) {
                    fetchRunningVehicles();
                }
                Intent scanIntent = new Intent(this, CaptureActivity.class);
                scanIntent.putExtra("flag", "2");
                startActivityForResult(scanIntent, requestCodeScan);
            }
        }
    }

    /**
     * Opens this screen without extras, since all of its state comes from the server and the
     * static flags.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SaomasjActActivity.class));
    }

    /**
     * Binds the views, sets the title and registers the four clickable views. Their ids match the
     * cases handled in onClick.
     */
    public final void initViews() {
        workListImage = (ImageView) findViewById(R.id.img_zyjl);
        haveCarLayout = (RelativeLayout) findViewById(R.id.rr_havecar);
        noCarLayout = (RelativeLayout) findViewById(R.id.rr_nocar);
        plateText = (TextView) findViewById(R.id.chepai_title_value);
        terminalText = (TextView) findViewById(R.id.zdbh_value);
        titleText = (TextView) findViewById(R.id.titletext);
        titleText.setText("扫码上机");
        backLayout = (RelativeLayout) findViewById(R.id.rr_back);
        scanLayout = (RelativeLayout) findViewById(R.id.saoma_img_rr);
        workingLayout = (RelativeLayout) findViewById(R.id.saoma_img_rr_xiaji);
        statueText = (TextView) findViewById(R.id.statue_title);
        backLayout.setOnClickListener(this);
        scanLayout.setOnClickListener(this);
        workingLayout.setOnClickListener(this);
        workListImage.setOnClickListener(this);
    }

    // 透明状态栏
    public static void setTranslucentStatus(Activity activity) {
        // Below API 19 nothing changes. On 19 and 20 only one window flag is added. From 21 on,
        // that same flag is cleared instead, other flags are set and the status bar color is set
        // to 0, which is fully transparent.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = activity.getWindow();
            if (Build.VERSION.SDK_INT >= 21) {
                window.clearFlags(67108864);
                window.addFlags(Integer.MIN_VALUE);
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 256 | 1024);
                window.setStatusBarColor(0);
            } else {
                window.addFlags(67108864);
            }
        }
    }
}
