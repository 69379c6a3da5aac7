/*
 * Screen for binding a vehicle to the current user by terminal number. The terminal number and
 * vehicle record arrive either as CaptureActivity's result (request 11, result 12) or from its
 * static fields through refreshScanResult, and are handed to the presenter, which also enables or
 * disables the code request according to isBind and enableBind. The code button posts the terminal
 * number and user id. showInfo receives the form values and posts the bind request, and a returned
 * status of 1 sets needUpdateCar and closes the screen, after which onDestroy sends a local
 * "updatecar" broadcast. The static flags needRefresh, needRescan and pendingScanResult decide in
 * onResume whether to show a no-data toast, reopen the scanner or reload the scan data.
 */
package com.talsalia.measureapp.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.CommonBean;
import com.talsalia.measureapp.bean.ScanBean;
import com.talsalia.measureapp.present.ActivityPresentImpl;
import com.talsalia.measureapp.view.AddCarView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util.screen.ScreenStateMonitor;
import app.util2.CountdownTimer;
import app.util2.LoadingDialog;
import app.util2.GsonHolder;
import app.util2.SpinnerDialog;
import app.util2.Logger;
import app.util2.StatusBarHelper;
import app.util2.ToastHelper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import com.talsalia.scancode.CaptureActivity;

public class AddCarActivity extends ActivityPresentImpl<AddCarView> implements View.OnClickListener {

    // 未使用的列表
    {
        new ArrayList<>();
    }

    /***
     * 绑定车辆的回调
     */
    public GenericHandler<String> bindCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String res) {
            // Closes the spinner opened by submitBindVehicle; the server message is shown whatever
            // the status, but only status 1 marks the car list for update and closes the screen.
            SpinnerDialog.dismissSpinner();
            CommonBean commonBean = GsonHolder.getGson().fromJson(res, CommonBean.class);
            ToastHelper.showShort(AddCarActivity.this,commonBean.getData().getValue());
            if (commonBean.getData().getStatus()==1) {
                setNeedUpdateCar(true);
                AddCarActivity.this.finish();
            }
        }

        @Override
        public void onError(int code, String message) {
            // Failure path for the bind request: the spinner is closed and a connection-error
            // dialog is shown, which closes itself after 1500 ms.
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(AddCarActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }


        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(AddCarActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };

    /**
     * 倒计时的类
     */
    public CountdownTimer countDownTimer = null;

    /**
     * 用户id
     */
    public String userId;

    /**
     * 截取后的终端编号
     */
    public String shortTerminalNo;


    /** 发送验证码
     *   接收异步返回的结果
     */
    public GenericHandler<String> getCodeCallback = new GenericHandler<String>() {
        // 获取结果成功会调用这里
        @Override
        public void onSuccess(String res) {
            Log.d("AddCarActivity", "getHttpResult: ==terminalNo="+terminalNo+"userId="+userId);

            Logger.logDebugWithTag("mwk","codeBack = "+res);
            CommonBean commonBean = GsonHolder.getGson().fromJson(res,CommonBean.class);
            // Only status 1 shows the server's message; any other status is passed over silently.
            if (commonBean.getData().getStatus()==1)
            {
                ToastHelper.showShort(AddCarActivity.this, commonBean.getData().getValue());
            }
        }
        // 获取结果失败会调用这里
        @Override
        public void onComplete() {
            LoadingDialog.showLoading(AddCarActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onError(int code, String message) {

        }
    };

    /***
     * 扫码得到的终端编号
     */
    public static String terminalNo;
    /***
     * 返回扫码页的来源标记
     */
    public static String backSource;
    /***
     * 广播用户处理锁屏
     */
    public ScreenStateMonitor screenReceiver;

    /**
     * Set when a bind succeeds and read in onDestroy to decide whether to broadcast; being static,
     * it keeps its value across instances.
     */
    public static boolean needUpdateCar;
    /**
     * Unboxed in onResume, so it must be non-null by then; initData and showInfo set it to false.
     */
    public static Boolean needRefresh;
    public static Boolean pendingFlag;
    /**
     * When true, and needRefresh is false, onResume reopens the scanner; initData resets it.
     */
    public static boolean needRescan;
    /**
     * When true, and neither flag above is set, onResume reloads the scan data from
     * CaptureActivity; cleared by initData and by the screen-off listener.
     */
    public static  boolean pendingScanResult;
    /**
     * Obtained in initData; sendUpdateCarBroadcast depends on it, so initData must have run before
     * onDestroy.
     */
    public LocalBroadcastManager localBroadcastManager;

    @TargetApi(Build.VERSION_CODES.M)
    public final void requestCameraPermission() {
        // Asks only for a missing camera permission, so nothing is shown when it is already
        // granted; the answer comes back under request code 0x7F.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> requestPermission = new ArrayList<>();
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermission.add(Manifest.permission.CAMERA);
            }

            if (requestPermission.size() > 0) {
                requestPermissions(requestPermission.toArray(new String[requestPermission.size()]), 0x7F);
            }
        }
    }


    /***
     * 创建倒计时
     */
    public final void initCountDownTimer() {
        // 60000 ms in total at 1000 ms intervals; each tick passes the remaining milliseconds to
        // the presenter, and onFinish lets it end the countdown display.
        countDownTimer = new CountdownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                presenter.startCountTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                presenter.finishCountTime();
            }
        };
    }

    /***
     * 监听用户开屏、锁屏、home键的广播
     */
    public final void initScreenReceiver() {
        Log.d("AddCarActivity", "init: /初始化广播=========开始测试 : " );
        screenReceiver = new ScreenStateMonitor(this);
        screenReceiver.start(new ScreenStateMonitor.ScreenListener() {
            @Override
            public void onScreenOn() {
                Log.d("AddCarActivity", "init: /初始化广播=========开屏 : " );
            }

            @Override
            public void onScreenOff() {
                Log.d("AddCarActivity", "init: /初始化广播=========锁屏 : " );
                // Clearing these on screen-off means that after unlocking, onResume neither shows
                // the no-data toast nor reloads the scan data.
                needRefresh = false;
                pendingScanResult=false;
            }


            @Override
            public void onHomeKey() {
                Log.d("AddCarActivity", "init: /初始化广播=========home键 : " );
            }
        });
    }

    /***
     * 扫码后返回的数据集合
     */
    public ScanBean.DataBean scanBean;

    /***
     * 刷新解析后的数据
     */
    public void refreshScanResult() {
        // Reads the scan result from CaptureActivity's static fields instead of an Intent, and is
        // used by onResume when pendingScanResult is set.
        terminalNo = CaptureActivity.terminalNo;
        scanBean =  CaptureActivity.scanBean;
        if (terminalNo != null && scanBean != null) {
            if (scanBean != null) {
                // The terminal number must have at least 16 characters, or substring throws; the
                // presenter gets only characters 0–15, so a 20-character number loses its last 4,
                // while onActivityResult passes the full number.
                shortTerminalNo=terminalNo.substring(0, 16);
                presenter.setData(shortTerminalNo, scanBean);
                Logger.logDebugWithTag("mwk", "result=-======添加车辆==============terminalNo()====  = " + terminalNo+"=截取=="+shortTerminalNo);
                Logger.logDebugWithTag("mwk", "result=-======添加车辆==============onresume()==== refashdata() = " + scanBean.toString());
                Logger.logDebugWithTag("mwk", "EnableBind = " + scanBean.getEnableBind());
                Logger.logDebugWithTag("mwk", "isBind = " + scanBean.getIsBind());
                // Decision table: isBind "1" means already bound and the code is disabled; "0"
                // with enableBind "0" means the secondary-binding limit is reached and the code is
                // disabled; "0" with "1" enables it; any other value leaves the presenter's code
                // state unchanged.
                if (scanBean.getIsBind().equals("0")) {
                    if (scanBean.getEnableBind().equals("0")) {
                        ToastHelper.showShort(this, "副绑数量已达到上限，无法绑定");
                        presenter.setCodeCanUse(false);
                    } else if (scanBean.getEnableBind().equals("1")) {
                        presenter.setCodeCanUse(true);
                    }
                } else if (scanBean.getIsBind().equals("1")) {
                    ToastHelper.showShort(this, "您已经绑定此车辆");
                    presenter.setCodeCanUse(false);
                }
            } else {
                Logger.logDebugWithTag("mwk", "result=-======添加车辆==============onresume()==== refashdata() 最后= result == null的判断");
                ToastHelper.showShort(AddCarActivity.this, "此终端设备暂无数据，请联系客服人员。");
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Resets the three onResume flags to false so that the first onResume after creation takes
        // none of its branches; the timer is built only once.
        super.initData(savedInstanceState);
        StatusBarHelper.setLightStatusBar(AddCarActivity.this, R.color.black);
        setTranslucentStatusBar(this);
        userId = UserCacheManager.getInstance().getUserId();
        needRefresh = false;
        needRescan=false;
        pendingScanResult=false;
        initScreenReceiver();
        if (countDownTimer == null) {
            initCountDownTimer();
        }
        localBroadcastManager=LocalBroadcastManager.getInstance(this);
        requestCameraPermission();
    }

    /**
     * Returns the value it has just assigned.
     */
    public static boolean setNeedUpdateCar(boolean needUpdateCar) {
        return AddCarActivity.needUpdateCar = needUpdateCar;
    }

    @Override
    public void showInfo(String vehicleNo, String avrPower, String appearanceColorId, String authCodeStr, String userId) {
        super.showInfo(vehicleNo, avrPower, appearanceColorId, authCodeStr, userId);
        // Cleared before the bind is submitted so that a later onResume does not show the no-data
        // toast.
        needRefresh = false;
        submitBindVehicle(vehicleNo, avrPower, appearanceColorId, authCodeStr);
    }

    /***
     * 跳转到添加车辆页面
     *
     * @param context
     * @param userId  用户ID
     */
    public static void startAddCarActivity(Context context, String userId) {
        Intent intent = new Intent(context, AddCarActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // All the listed ids fall through to one shared block that dispatches with if/else on the
        // id; any other id reaches default and does nothing.
        switch (v.getId()){
            //输入终端编号监听
            case R.id.zhongduanEd:
            //扫描按钮
            case R.id.scanImg:
                //点击回退键，返回到首页
            case R.id.fanhui_tv:
            case R.id.backImage:
                //跳转到选颜色界面
            case R.id.choosecolor:
            //点击提交按钮
            case R.id.submitTv:
            //发送验证码按钮
            case R.id.getCodeTv:
                // Both the scan icon and the terminal field open the scanner; the "addcar" extra
                // tells it who opened it, and request code 11 is what onActivityResult checks.
                if (v.getId() == R.id.scanImg || v.getId() == R.id.zhongduanEd) {
                    Intent intent = new Intent(this, CaptureActivity.class);
                    intent.putExtra("addcar","addcar");
                    startActivityForResult(intent, 11);
                } else if (v.getId() == R.id.backImage||v.getId() == R.id.fanhui_tv) {
                    finish();
                } else if (v.getId() == R.id.choosecolor) {
                    presenter.showColorDialog();
                } else if (v.getId() == R.id.getCodeTv) {
                    if (countDownTimer != null) {
                        // Any running countdown is cancelled before a new code request.
                        countDownTimer.cancel();
                    }
                    requestBindCode();
                } else if (v.getId() == R.id.submitTv) {
                    // The form is sent on only when the presenter's validation passes.
                    boolean flag = presenter.checkValid();
                    if (flag) {
                        presenter.tranParams();
                    }
                }

                break;
            default:
                break;
        }
    }

    /***
     * 发送验证码
     */
    public final void requestBindCode() {
        // Parameters gather on the shared HttpManager instance until post; the full static
        // terminalNo is sent, not the 16-character shortTerminalNo.
        HttpManager.getInstance().addParam("TerNo", terminalNo);
        HttpManager.getInstance().addParam("UserId", userId);
        //建立连接，发送
        HttpManager.getInstance().post(this,getCodeCallback, "http://www.agri-service.example/api/ApiForMobile/SendCodeForBindVehicle", "otheraction",this);

    }

    /**
     * 获取到扫码后的结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //请求码为11，时
        if (requestCode == 11 && resultCode == 12) {
            // Only request 11 with result code 12 gets this far, and every other result is
            // ignored; missing data shows the invalid-terminal toast, while a null scanBean leaves
            // the form unchanged with no message.
            if (data != null) {
                scanBean = (ScanBean.DataBean) data.getSerializableExtra("result");
                terminalNo = data.getStringExtra("terminalNo");
                Logger.logDebugWithTag("mwk", "result=-======添加车辆=================terminalNo= = " + terminalNo + scanBean);

                if (scanBean != null) {
                    presenter.setData(terminalNo, scanBean);
                    Logger.logDebugWithTag("mwk", "EnableBind = " + scanBean.getEnableBind());
                    Logger.logDebugWithTag("mwk", "isBind = " + scanBean.getIsBind());
                    // Same isBind/enableBind rules as in refreshScanResult.
                    if (scanBean.getIsBind().equals("0")) {
                        if (scanBean.getEnableBind().equals("0")) {
                            ToastHelper.showShort(this, "副绑数量已达到上限，无法绑定");
                            presenter.setCodeCanUse(false);
                        } else if (scanBean.getEnableBind().equals("1")) {
                            presenter.setCodeCanUse(true);
                        }
                    } else if (scanBean.getIsBind().equals("1")) {
                        ToastHelper.showShort(this, "您已经绑定此车辆");
                        presenter.setCodeCanUse(false);
                    }
                }
            } else {
                ToastHelper.showShort(this, "终端编号无效");
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /***
     * 根据状态提示、重新扫码或刷新扫码数据
     */
    @Override
    public void onResume() {
        // Takes at most one branch, in the order needRefresh, needRescan, pendingScanResult; the
        // flags are not cleared here, so the chosen branch runs again on each resume until
        // initData, showInfo or the screen-off listener resets it.
        super.onResume();
        if(needRefresh) {
            Log.d("AddCarActivity", "onResume: 22222222222222"+needRefresh);
            needRefresh = true;
            needRescan=false;
            Logger.logDebugWithTag("mwk", "添加车辆=refrash=true============onresume()====");
            ToastHelper.showShort(AddCarActivity.this, "此终端设备暂无数据，请联系客服人员。");

        }else if (needRescan){
            needRescan=true;
            // Static marker set before the scanner is reopened, so that the scan screen can tell
            // where the return came from.
            backSource = "back_xitong_addcar";
            Intent intent = new Intent(AddCarActivity.this, CaptureActivity.class);
            intent.putExtra("addcar","addcar");
            Log.d("AddCarActivity", "onResume: 11111111111addcar");
            startActivityForResult(intent, 11);
        }else if (pendingScanResult){
            pendingScanResult=true;
            refreshScanResult();
        }
    }


    /***
     * 提交绑定车辆到服务器
     */
    public final void submitBindVehicle(String vehicleNo, String avrPower, String appearanceColorId, String authCodeStr) {

        // Binding needs a prior scan, and the record id sent to the server comes from scanBean;
        // without it a "scan first" dialog is shown for 4000 ms.
        if (scanBean != null) {
            // This spinner is closed in each bindCallback method.
            SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);
            HttpManager.getInstance().addParam("id", scanBean.getId());
            HttpManager.getInstance().addParam("vehicle_no", vehicleNo);
            HttpManager.getInstance().addParam("standard_power", avrPower);
            HttpManager.getInstance().addParam("appearance_color_id", appearanceColorId);
            HttpManager.getInstance().addParam("userId", userId);
            HttpManager.getInstance().addParam("authCode", authCodeStr);
            HttpManager.getInstance().post(this,bindCallback,"http://www.agri-service.example/api/ApiForMobile/BindVehicle", "otheraction",this);

        } else {
            LoadingDialog.showLoading(this, "请先扫描条形码", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 4000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The screen-state monitor is stopped before the optional broadcast.
        if(screenReceiver!=null){
            screenReceiver.stop();
        }
        if (needUpdateCar) {
            sendUpdateCarBroadcast();
        }
    }

    /***
     * 通知车辆列表更新数据
     */
    public final void sendUpdateCarBroadcast() {
        // Sent through LocalBroadcastManager, so only receivers in this process registered for the
        // "updatecar" action receive it.
        Intent intent=new Intent("updatecar");
        localBroadcastManager.sendBroadcast(intent);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }
}
