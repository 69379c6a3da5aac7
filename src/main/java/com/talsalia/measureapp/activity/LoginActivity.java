/*
 * Drives a login screen that signs a user in by phone and password or by phone and SMS code
 * against a remote API reached through HttpManager. Clicks arrive in onClick, which switches the
 * two mode flags; the password-login and send-code buttons first call checkPhoneActive, and its
 * callback then sends a code and starts the 60-second countdown, posts the password login, or
 * offers account activation. Both login callbacks store the user in the cache and in preferences
 * on success, open Firist_Activity and finish. Every request first stages its parameters with
 * addParam on the shared HttpManager instance and then calls request. The presenter supplies field
 * values and renders the countdown and layout switches.
 */
package com.talsalia.measureapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsalia.common.cache.User;
import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.insight.measure.activity.WebViewActivity;
import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.ActiveBean;
import com.talsalia.measureapp.bean.CommonBean;
import com.talsalia.measureapp.bean.LoginResult;
import com.talsalia.measureapp.bean.SmsBean;
import com.talsalia.measureapp.present.ActivityPresentImpl;
import com.talsalia.measureapp.view.LoginViewNew;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.ToastHelper;
import app.util2.StatusBarHelper;
import app.util2.LoadingDialog;
import app.util2.SpinnerDialog;
import app.util.SpUtils;
import app.util2.GsonHolder;
import app.util2.Logger;
import app.util2.AlertDialogBuilder;
import app.util2.CountdownTimer;
import com.talsalia.measureapp.bean.UserBean;

/**
 * Function: 登录界面
 */

public class LoginActivity extends ActivityPresentImpl<LoginViewNew> implements View.OnClickListener{


    /**
     * Static, so every LoginActivity instance shares it. initData resets it to false each time the
     * screen is set up, and checkUserCallback makes an extra password login only while it is true.
     */
    public static Boolean autoLoginEnabled;
    /**
     * sendLoginCode, loginWithVerifyCode and checkPhoneActive refresh this from the presenter, but
     * loginWithPassword does not. The password login therefore sends the number that
     * checkPhoneActive read just before it. The activation dialog and sendPhoneUpdateBroadcast
     * also read it.
     */
    public String phone;
    public String password;

    /**
     * Created in initCountDownTimer and cancelled and set to null in onDestroy. checkUserCallback
     * sends no code while it is null.
     */
    public CountdownTimer countDownTimer;
    /**
     * Holds the most recent dialog built by showActivateDialog.
     */
    public AlertDialogBuilder activateDialog;
    /**
     * Only the value 1 makes onDestroy broadcast the phone number. As an int field it starts at 0.
     */
    public int phoneUpdateState;
    /**
     * This and passwordLoginMode are Boolean objects that get unboxed in checkUserCallback, so
     * initData must set them before any reply arrives. initData sets password mode, and onClick
     * always flips both flags together.
     */
    public Boolean codeLoginMode;
    public Boolean passwordLoginMode;
    /**
     * Last SMS code read from the presenter by loginWithVerifyCode.
     */
    public String verifyCode;
    /**
     * Obtained in initData. sendPhoneUpdateBroadcast uses it, so that method is safe to call only
     * after initData has run.
     */
    public LocalBroadcastManager localBroadcastManager;

    {
        // Callback for the login command response; no request uses it.
        new GenericHandler<String>() {

            @Override
            public void onSuccess(String str) {
                SpinnerDialog.dismissSpinner();
                Logger.logDebugWithTag("dev", "loginCommand = " + str);
                Log.i("LoginActivity", "startAutoLogin: 6666666666666666666666666666666666666=+Str==" + str);
                // Status 1 in the parsed data goes on to a password login. Any other status shows
                // the server's value text as a toast. If data is null, nothing happens beyond
                // closing the spinner.
                CommonBean bean = GsonHolder.getGson().fromJson(str, CommonBean.class);
                if (bean.getData() != null) {
                    if (bean.getData().getStatus() == 1) {
                        loginWithPassword();
                    } else {
                        ToastHelper.showShort(getApplicationContext(), bean.getData().getValue());
                    }
                }
            }

            @Override
            public void onError(int statusCode, String error) {
                SpinnerDialog.dismissSpinner();
            }

            @Override
            public void onComplete() {
                SpinnerDialog.dismissSpinner();
            }
        };
    }

    /**
     * 接口回调实例
     */
    public GenericHandler<String> sendCodeCallback = new GenericHandler<String>() {

        // Whenever HttpManager calls onComplete for the code request, this shows a
        // server-connection-error dialog that closes itself after 1500 ms.
        @Override
        public void onComplete() {
            LoadingDialog.showLoading(LoginActivity.this, "连接服务器异常，请重试", false, null,R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onError(int statusCode, String error) {
        }

        @Override
        public void onSuccess(String str) {
            Logger.logDebugWithTag("dev获取验证码", "s = " + str);
            SmsBean bean = GsonHolder.getGson().fromJson(str, SmsBean.class);

            if (null != bean.getData()) {

                // The status is compared as the string "2" here, whereas the other replies compare
                // integers. No other status gives the user any feedback.
                if (bean.getData().getStatus().equals("2")) {
                    ToastHelper.showShort(LoginActivity.this, "原手机号不存在");
                }
            }

        }
    };

    /**
     * Routes the GetUserByPhone reply. Status 2 shows a user-not-found toast. isActive "1"
     * proceeds by mode, and "0" or null opens the activation dialog. An empty string shows a blank
     * dialog for 1.5 s. Any other non-empty value does nothing.
     */
    public GenericHandler<String> checkUserCallback = new GenericHandler<String>() {
        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
        }

        @Override
        public void onError(int statusCode, String error) {
            SpinnerDialog.dismissSpinner();
        }

        @Override
        public void onSuccess(String str) {

            Logger.logDebugWithTag("dev", "校验手机号33333333s = " + str);
            SpinnerDialog.dismissSpinner();
            ActiveBean bean = GsonHolder.getGson().fromJson(str, ActiveBean.class);
            if (bean != null) {

                if (null != bean.getData()) {

                    if (bean.getData().getStatus() == 2) {
                        ToastHelper.showShort(getApplicationContext(), "用户不存在");

                    } else {
                        String isActive = bean.getData().getIsActive();
                        if (isActive != null && !TextUtils.isEmpty(isActive)) {
                            if (isActive.equals("1")) {
                                // In code mode, a code is sent and the countdown starts only if
                                // the timer exists. In password mode, loginWithPassword posts the
                                // password login. Re-assigning the flags just restates the mode
                                // that was already chosen.
                                if (codeLoginMode) { // 验证码登录模式

                                    codeLoginMode = true;
                                    passwordLoginMode = false;
                                    if (countDownTimer != null) {

                                        // 发送验证码
                                        sendLoginCode();
                                        // 开始短信验证码倒计时
                                        countDownTimer.start();
                                    }

                                } else if (passwordLoginMode) { // 密码登录模式
                                    passwordLoginMode = true;
                                    codeLoginMode = false;
                                    // 密码登录
                                    loginWithPassword();
                                }
                                // auto login（只在自动登录时；否则验证码模式会带空密码去登录，密码模式会登录两次）
                                if (autoLoginEnabled) {
                                    loginWithPassword();
                                }
                            } else if (isActive.equals("0")) {
                                showActivateDialog();
                            }

                        } else if (isActive == null) {
                            showActivateDialog();
                        } else {
                            SpinnerDialog.dismissSpinner();
                            LoadingDialog.showLoading(LoginActivity.this, "", false, null,R.layout.nocache_dialog);
                            LoadingDialog.dismissDelayed(true, 1500);
                        }
                    }
                }
            } else {
                SpinnerDialog.dismissSpinner();
            }
        }
    };

    /**
     * Handles the AppLogin reply. Success needs data status 1, role_id "2" and an islock value
     * other than "1". Only then are the user and the session stored and the next screen opened.
     */
    public GenericHandler passwordLoginCallback = new GenericHandler<String>() {

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
        }

        @Override
        public void onError(int statusCode, String error) {
            SpinnerDialog.dismissSpinner();
        }

        @Override
        public void onSuccess(String str) {
            SpinnerDialog.dismissSpinner();
            Logger.logDebugWithTag("dev", "登录str = " + str);
            LoginResult loginResult = GsonHolder.getGson().fromJson(str, LoginResult.class);
            if (null != loginResult.getData()) {

                if (loginResult.getData().getStatus() == 1) {

                    // Any role other than "2" is refused with a message saying this is not a phone
                    // account, and nothing is stored.
                    if (loginResult.getData().getRole_id().equals("2")) {
                        if(!TextUtils.isEmpty(loginResult.getData().getIslock())){
                            // A locked account stops here with a 1.5 s message, before anything is
                            // saved.
                            if(loginResult.getData().getIslock().equals("1")){
                                LoadingDialog.showLoading(LoginActivity.this, "当前用户已锁定，无法登录", true, null,R.layout.nocache_dialog);
                                LoadingDialog.dismissDelayed(true, 1500);
                                return;
                            }
                        }


                        // Both the in-memory user cache and the preferences get the same data, so
                        // code reading either source sees this login.
                        saveUser(loginResult.getData());

                        // The session token is saved under the preference key "code", not "token".
                        MyApplication.getInstance().putPreference("code", loginResult.getData().getToken());

                        MyApplication.getInstance().putPreference("username", loginResult.getData().getUserName());

                        MyApplication.getInstance().putPreference("loginName", loginResult.getData().getLoginName());

                        MyApplication.getInstance().putPreference("phone", loginResult.getData().getPhone());

                        MyApplication.getInstance().putPreference("userId", loginResult.getData().getUserId());

                        // Overwrites any stored password with an empty string, so no password
                        // stays in preferences after login.
                        MyApplication.getInstance().putPreference("password", "");

                        MyApplication.getInstance().putPreference("group_id", loginResult.getData().getGroup_id());


                        // Also persists the whole UserBean under "result" through SpUtils, in
                        // addition to the single keys above.
                        SpUtils.putObject("result", loginResult.getData());

                        MyApplication.getInstance().putPreference("isFirstEnter", "NO");

                        startActivity(new Intent(LoginActivity.this, Firist_Activity.class));       //判断登入

                        // Finishing removes the login screen, so pressing Back in Firist_Activity
                        // does not return here.
                        finish();

                    } else {
                            LoadingDialog.showLoading(LoginActivity.this, "非手机账号，无法登录",true, null,R.layout.nocache_dialog);
                            LoadingDialog.dismissDelayed(true, 1500);
                    }
                } else {
                    // When the data status is not 1, a top-level status code of 500 shows a
                    // service-error message. Every other code shows a wrong-credentials message. A
                    // reply with null data shows nothing.
                    if (loginResult.getStatusCode() == 500) {
                        LoadingDialog.showLoading(LoginActivity.this, "服务异常，用户不存在",true, null,R.layout.nocache_dialog);
                        LoadingDialog.dismissDelayed(true, 1500);
                    } else {
                        LoadingDialog.showLoading(LoginActivity.this, "用户名或密码错误",true, null,R.layout.nocache_dialog);
                        LoadingDialog.dismissDelayed(true, 1500);
                    }
                }
            }
        }
    };

    /**
     * Handles the AppAuthCodeLogin reply. It runs the same role, lock and storage steps as the
     * password callback, and only its failure messages differ.
     */
    public GenericHandler codeLoginCallback = new GenericHandler<String>() {
        @Override
        public void onComplete() {

            // onComplete and onError both close the spinner and then flash an empty dialog that
            // closes itself after 1500 ms.
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(LoginActivity.this, "", false, null,R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onError(int statusCode, String error) {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(LoginActivity.this, "", false, null,R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onSuccess(String str) {

            Logger.logDebugWithTag("dev", "短信登录返回结果:" + str);

            SpinnerDialog.dismissSpinner();

            LoginResult loginResult = GsonHolder.getGson().fromJson(str, LoginResult.class);

            if (null != loginResult.getData()) {
                if (loginResult.getData().getStatus() == 1) {
                    if (loginResult.getData().getRole_id().equals("2")) {

                        if(!TextUtils.isEmpty(loginResult.getData().getIslock())){
                            if(loginResult.getData().getIslock().equals("1")){
                                LoadingDialog.showLoading(LoginActivity.this, "当前用户已锁定，无法登录", true, null,R.layout.nocache_dialog);
                                LoadingDialog.dismissDelayed(true, 1500);
                                return;
                            }
                        }

                        saveUser(loginResult.getData());

                        MyApplication.getInstance().putPreference("code", loginResult.getData().getToken());

                        MyApplication.getInstance().putPreference("username", loginResult.getData().getUserName());

                        MyApplication.getInstance().putPreference("phone", loginResult.getData().getPhone());

                        MyApplication.getInstance().putPreference("loginName", loginResult.getData().getLoginName());

                        MyApplication.getInstance().putPreference("userId", loginResult.getData().getUserId());

                        MyApplication.getInstance().putPreference("group_id", loginResult.getData().getGroup_id());

                        MyApplication.getInstance().putPreference("password", "");

                        MyApplication.getInstance().putPreference("isFirstEnter", "NO");

                        SpUtils.putObject("result", loginResult.getData());


                        startActivity(new Intent(LoginActivity.this, Firist_Activity.class));       //判断登入

                        finish();

                    } else {
                         LoadingDialog.showLoading(LoginActivity.this, "非手机账号，无法登录",true, null,R.layout.nocache_dialog);
                         LoadingDialog.dismissDelayed(true, 1500);
                    }
                } else {
                    // Any data status other than 1 is reported as a wrong verification code.
                    LoadingDialog.showLoading(LoginActivity.this, "请输入正确验证码",true, null,R.layout.nocache_dialog);
                    LoadingDialog.dismissDelayed(true, 1500);
                }
            }
        }
    };


    /**
     * Launches LoginActivity from the given context with a plain explicit intent.
     */
    public static void startLoginActivity(Context context, boolean prepareFoeeegwe) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }


    /**
     * 初始化倒计时对象
     */
    public void initCountDownTimer() {


        // Counts down 60000 ms in 1000 ms steps. onTick receives the remaining milliseconds (about
        // 59000, 58000 and so on), which the presenter displays, and onFinish lets the presenter
        // restore the send button.
        countDownTimer = new CountdownTimer(60000, 1000) {

            @Override
            public void onTick(long l) {
                presenter.startCountTime(l);
            }

            @Override
            public void onFinish() {
                presenter.finishCountTime();
            }
        };
    }

    public final void sendPhoneUpdateBroadcast() {
        // A local broadcast with action "updatephone" and the phone as an extra. Only receivers
        // registered with LocalBroadcastManager in this process get it.
        Intent intent = new Intent("updatephone");
        intent.putExtra("phone", phone);
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Reads the phone afresh and posts it together with the "tpL" parameter. sendCodeCallback
     * handles the reply.
     */
    public final void sendLoginCode() {
        phone = presenter.getPhoneValue();
        HttpManager.getInstance().addParam("phone", phone);
        HttpManager.getInstance().addParam("tpL", "46");
        HttpManager.getInstance().request(this, sendCodeCallback, "http://www.app-server.example/api/ApiForMobile/SendLoginCode", "otheraction", this);
    }

    public void showActivateDialog() {
        AlertDialogBuilder activateDialog = new AlertDialogBuilder(this);
        activateDialog.build();
        activateDialog.setTitle(getString(R.string.accept_task));
        activateDialog.setMessage("该手机账号已存在，请点击注册按钮进行激活");
        activateDialog.setPositiveButton("确定", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens registration prefilled with the phone number that checkPhoneActive just
                // looked up.
                RegistActivity.start(LoginActivity.this, phone);
            }
        });
        // The cancel listener has an empty body, so the builder's own handling decides what the
        // button does.
        activateDialog.setNegativeButton("取消", new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

            }
        });

        this.activateDialog = activateDialog;

        activateDialog.show();

    }

    /**
     * Reads only the password from the presenter. The user name sent is the phone field, so
     * checkPhoneActive, or some other call that sets phone, must run first.
     */
    public final void loginWithPassword() {
        // 密码登录
        password = presenter.getPasswordValue();
        Logger.logDebugWithTag("dev==============================", "userName = " + phone);
        Log.i("LoginActivity", "startAutoLogin: 6666666666666666666666666666666666666===" + phone);
        HttpManager.getInstance().addParam("userName", phone);
        HttpManager.getInstance().addParam("password", password);
        HttpManager.getInstance().request(this, passwordLoginCallback, "https://www.app-server.example/api/ApiForMobile/AppLogin", "loginaction", this);
    }

    /**
     * Shows a spinner that codeLoginCallback closes. The SMS code travels in the "password"
     * parameter, and onClick calls this without the phone checks used by the other buttons.
     */
    public final void loginWithVerifyCode() {
        SpinnerDialog.showSpinner(this, "登录中...", false, null,R.layout.logindialog);
        phone = presenter.getPhoneValue();
        verifyCode = presenter.getCodeValue();
        Logger.logDebugWithTag("dev", "phonevalue = " + phone);
        HttpManager.getInstance().addParam("phone", phone);
        HttpManager.getInstance().addParam("password", verifyCode);
        HttpManager.getInstance().request(this, codeLoginCallback, "http://www.app-server.example/api/ApiForMobile/AppAuthCodeLogin", "loginaction", this);
    }


    /**
     * 检测手机号是否存在
     */
    public final void checkPhoneActive() {
        // The blank spinner shown here is closed by checkUserCallback in each of its outcomes.
        SpinnerDialog.showSpinner(this, "", false, null,R.layout.logindialog);
        phone = presenter.getPhoneValue();
        HttpManager.getInstance().addParam("phone", phone);
        HttpManager.getInstance().request(this, checkUserCallback, "http://www.app-server.example/api/ApiForMobile/GetUserByPhone", "otheraction", this);
    }




    @Override
    public void initData(Bundle savedInstanceState) {
        // presenter is read after super.initData here and in the lines below.
        super.initData(savedInstanceState);

        StatusBarHelper.setLightStatusBar(this, R.color.black);

        setTranslucentStatusBar(this);

        // Resets the shared static flag and selects password mode by default for each new screen.
        autoLoginEnabled = false;

        codeLoginMode = false;
        passwordLoginMode = true;

        phone = presenter.getPhoneValue();

        // The timer must exist before checkUserCallback can start it. Otherwise no code is sent.
        initCountDownTimer();

        localBroadcastManager = LocalBroadcastManager.getInstance(LoginActivity.this);
    }

    @Override
    public void onClick(View v) {

        // The two tip views switch the layout and the mode flags. The login and code buttons go
        // through checks before any network call.
        switch (v.getId()) {
            case R.id.yzm_tv__tips:
                // 验证码登录提示
                presenter.Yzm_layout();
                codeLoginMode = true;
                passwordLoginMode = false;

                break;
            case R.id.password_tv_tips:
                // 密码登录提示
                presenter.Password_layout();
                passwordLoginMode = true;
                codeLoginMode = false;
                break;

            // 登录动作
            case R.id.password_login_Tv:
                // 密码登录
                if (presenter.checkPhoneNumber(R.id.phonevalueEd) && presenter.checkPwdValid_new()) {
                             // Both the phone number and the password must pass the presenter's
                             // checks. The login itself is posted later from checkUserCallback,
                             // once the account is confirmed active.
                             checkPhoneActive();
                        }
                break;
            case R.id.yzm_login_Tv:
                // 验证码登录
                loginWithVerifyCode();
                break;

            case R.id.changeverfycodeTv:
                // Only the phone is checked here. checkUserCallback sends the SMS code only while
                // codeLoginMode is true.
                if (presenter.checkPhoneNumber(R.id.phonevalueEd)) {
                    checkPhoneActive();
                }
                break;

            case R.id.password_wj_tv:   //忘记密码
                ForgetPwdActivity.start((Context) this);
                break;

            case R.id.register_tv:   //去注册
                RegistActivity.start(this, "");
                break;

            case R.id.tv_privacy:
                    WebViewActivity.start(this, "http://www.app-server.example/app/privacypolicy.html");
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling stops further ticks from reaching the presenter after the screen is gone.
        // Setting the field to null also makes checkUserCallback skip sending a code.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Sends the "updatephone" broadcast with the current phone only when phoneUpdateState is
        // 1.
        if (phoneUpdateState == 1) {
            sendPhoneUpdateBroadcast();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
         if (autoLoginEnabled) {
             autoLoginEnabled = true;
        }
    }

    @Override
    public void showInfo(String className, String methodName, String params, String result, String method) {
        super.showInfo(className, methodName, params, result, method);
        if (null != method) {
            method.length();
        }
    }

    /**
     * Copies each listed UserBean field into a new User and makes it the cache's current user.
     * Both login callbacks call this before they write any preferences.
     */
    public final void saveUser(UserBean data){
        User user = new User();
        user.setToken(data.getToken());
        user.setDepID(data.getDepID());
        user.setDepName(data.getDepName());
        user.setGroup_id(data.getGroup_id());
        user.setIsActive(data.getIsActive());
        user.setIsBindVehicle(data.getIsBindVehicle());
        user.setIslock(data.getIslock());
        user.setLoginName(data.getLoginName());
        user.setPhone(data.getPhone());
        user.setRole_id(data.getRole_id());
        user.setStatus(data.getStatus());
        user.setUserId(data.getUserId());
        user.setUserName(data.getUserName());
        user.setUserType(data.getUserType());

        UserCacheManager.getInstance().setUser(user);
    }
}
