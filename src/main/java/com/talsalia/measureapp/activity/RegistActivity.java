/*
 * Runs phone-number registration in two steps, chosen by showInfo. When only the phone is filled,
 * getData asks the server whether that phone exists. phoneCallback then either toasts that the
 * account exists or calls getTimeCount, which starts a 60-second countdown and requests an SMS
 * code. When all five fields are filled, submitToServer posts the registration and
 * registerCallback closes the spinner. A phone passed to start(Context, String) is kept in a
 * static field, and initData prefills it into the presenter.
 */
package com.talsalia.measureapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.talsalia.insight.measure.activity.WebViewActivity;
import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.CommonBean;
import com.talsalia.measureapp.present.ActivityPresentImpl;
import com.talsalia.measureapp.view.IView;
import com.talsalia.measureapp.view.RegisView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.CountdownTimer;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;
import app.util2.Logger;
import app.util2.SpinnerDialog;
import app.util2.StatusBarHelper;
import app.util2.ToastHelper;

public class RegistActivity extends ActivityPresentImpl<RegisView> implements View.OnClickListener {
    public CountdownTimer countDownTimer;
    public static Boolean checkFlag = false;
    /**
     * initData clears this, so onResume reloads the checkbox state only if the flag is set to true
     * after that point.
     */
    public static boolean fromDifferentPage = false;
    /**
     * Static, so the value outlives the activity and is read again on every later initData.
     */
    public static String phoneFromNoRegis;
    public String registionid;

    public static IView getCountTimeView(RegistActivity registActivity) {
        return registActivity.presenter;
    }

    /**
     * Static entry point that starts the countdown and the SMS request on an existing instance.
     */
    public static void start(RegistActivity registActivity) {
        registActivity.getTimeCount();
    }

    public static void start(Context context, String phone) {
        RegistActivity.phoneFromNoRegis = phone;
        context.startActivity(new Intent(context, RegistActivity.class));
    }

    /**
     * Phone-existence check; the answer arrives in phoneCallback, which decides whether a code is
     * sent.
     */
    public void getData() {
        String phone = presenter.getPhoneStr();
        Logger.logDebugWithTag("dfy", "phoneStr = " + phone);
        HttpManager.getInstance().addParam("phone", phone);
        HttpManager.getInstance().request(this, phoneCallback, "http://www.app-server.example/api/ApiForMobile/GetUserByPhone", "otheraction", this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setTranslucentStatusBar(this);
        creathNewTimeCount();
        RegistActivity.fromDifferentPage = false;
        // TextUtils.isEmpty treats null and "" alike, so the presenter keeps its own value unless
        // a phone was supplied.
        if (!TextUtils.isEmpty(RegistActivity.phoneFromNoRegis)) {
            presenter.setPhoneStr(RegistActivity.phoneFromNoRegis);
        }

    }

    public void creathNewTimeCount() {
        // A 60000 ms countdown in 1000 ms steps. onTick forwards the remaining milliseconds to the
        // view, and onFinish calls finishCountTime through the same presenter.
        countDownTimer = new CountdownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                ((RegisView) getCountTimeView(RegistActivity.this)).startCountTime(millisUntilFinished);
            }

            @Override
            public void onFinish() { //倒计时结束
                ((RegisView) getView(RegistActivity.this)).finishCountTime();
            }
        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the privacy policy page in WebViewActivity.
            case R.id.tv_xieyi_intent:
                WebViewActivity.start(this, "http://www.app-server.example/app/privacypolicy.html");
                break;
            case R.id.backImage:
                finish();
                break;
            case R.id.verfycodeTv:
                presenter.checkValue_phone();
                break;
            case R.id.submitTv:
                presenter.checkValue();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (RegistActivity.fromDifferentPage) {
            presenter.getcheckbox();
        }
    }

    public GenericHandler<String> phoneCallback = new GenericHandler<String>() {//验证手机
        @Override
        public void onSuccess(String s) {
            Logger.logDebugWithTag("dfy", "验证手机号s = " + s);
            CommonBean commonBean = GsonHolder.getGson().fromJson(s, CommonBean.class);
            // isActive equal to "1" means the phone already has an account. Null data, an empty
            // value or any other value counts as free and starts the code flow.
            if (commonBean.getData() != null && !TextUtils.isEmpty(commonBean.getData().getIsActive())
                        && commonBean.getData().getIsActive().equals("1")) {//有值代表手机号存在
                    ToastHelper.showWithSpinAnimation(RegistActivity.this, "该手机账号已存在，请直接登录");
                } else {//验证成功开始倒计时
                    getTimeCount();

                }
        }

        @Override
        public void onError(int i, String s) {
        }

        @Override
        public void onComplete() {
            LoadingDialog.showLoading(RegistActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
        }
    };

    /**
     * The timer is created in initData, so the null check only matters if this runs earlier; the
     * SMS request is sent either way.
     */
    public final void getTimeCount() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        GetLoginCode();
    }
    //获取短信验证码

    public final void GetLoginCode() {
        // The code is requested for whatever phone the presenter holds now, which is the same
        // value the existence check used unless it was edited in between.
        String phone = presenter.getPhoneStr();
        Logger.logDebugWithTag("dfy", "phoneStr = " + phone);
        HttpManager.getInstance().addParam("tpL", "46");
        HttpManager.getInstance().addParam("phone", phone);
        HttpManager.getInstance().request(this, loginCodeCallback, "http://www.app-server.example/api/ApiForMobile/SendLoginCodeNew", "otheraction", this);

    }

    public GenericHandler<String> loginCodeCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {
            Logger.logDebugWithTag("dfy", "短信登录s = " + s);
        }
        @Override
        public void onError(int i, String s) {
        }

        @Override
        public void onComplete() {
            LoadingDialog.showLoading(RegistActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
        }
    };



    @Override
    public void showInfo(String submitName, String submitPhone, String gender, String submitPwd, String verifyCode) {
        super.showInfo(submitName, submitPhone, gender, submitPwd, verifyCode);
        // Registration needs every field non-empty. Otherwise a non-empty phone alone triggers the
        // phone check, and an empty phone does nothing. submitName and submitPhone are read on
        // every call, so they must be non-null.
        if (submitName.length() > 0 && submitPhone.length() > 0
                && gender.length() > 0 && submitPwd.length() > 0 && verifyCode.length() > 0) {//确认提交
            submitToServer(submitName, submitPhone, gender, submitPwd, verifyCode);
        } else if (submitPhone.length() > 0) { //第一步验证手机号
            getData();
        }
    }


    public void submitToServer(String submitName, String submitPhone, String gender, String submitPwd, String verifyCode) {
        Logger.logDebugWithTag("dfy", "username = " + submitName);
        Logger.logDebugWithTag("dfy", "phone = " + submitPhone);
        Logger.logDebugWithTag("dfy", "gender = " + gender);
        // The password is masked as *** here and in the combined log line below.
        Logger.logDebugWithTag("dfy", "pwd = ***");
        Logger.logDebugWithTag("dfy", "authcode = " + verifyCode);
        Log.d("RegistActivity", "submitDataToServer: =======regId===" + registionid);
        Log.d("RegistActivity", "submitDataToServer: ==========" + submitName + "==" + submitPhone + "==" + gender + "==" + "***" + "==" + verifyCode);
        Log.d("RegistActivity", "submitDataToServer: ===Constant.REGISTURL=======http://www.app-server.example/api/ApiForMobile/AddUser");
        // The spinner is closed by registerCallback, whose success branch does nothing else.
        SpinnerDialog.showSpinner(RegistActivity.this, "", false, null, R.layout.logindialog);
        HttpManager.getInstance().addParam("userName", submitName); //请求后台的接口
        HttpManager.getInstance().addParam("phone", submitPhone);
        HttpManager.getInstance().addParam("password", submitPwd);
        HttpManager.getInstance().addParam("authCode", verifyCode);
        HttpManager.getInstance().addParam("RegistrationId", registionid);
        HttpManager.getInstance().addParam("Alias", "");
        HttpManager.getInstance().addParam("authCode", verifyCode);
        HttpManager.getInstance().request(this, registerCallback, "http://www.app-server.example/api/ApiForMobile/SetUserPhonePwdV3", "otheraction", this);
    }

    public GenericHandler<String> registerCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {
            SpinnerDialog.dismissSpinner();

        }
        @Override
        public void onError(int i, String s) {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(RegistActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(RegistActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
        }
    };


    public static IView getView(RegistActivity registActivity) {
        return registActivity.presenter;
    }


    /**
     * Empty, so this screen does no toolbar setup here.
     */
    public void initToolBar(View view) {

    }
}
