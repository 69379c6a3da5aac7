/*
 * Drives the login screen on top of the shared send-code logic. It enforces privacy agreement,
 * validates the phone and code, submits the login, and screens the returned user before caching it
 * and signalling the activity to open the main screen. Its send-code override stops the countdown
 * when the server reports a failed send. On construction it reports a profile sign-off to
 * StatisticsTracker and resets the button, countdown and agreement states.
 */
package com.talsalia.insight.login.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.talsalia.common.cache.User;
import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.login.entity.resonse.VerificationCode;
import com.talsalia.insight.login.model.LoginModel;

import app.ui.callback.FilteredCallback;
import app.util.SpUtils;
import app.util.StringUtils;
import app.util.ToastUtil;
import app.drawable.StringResources;
import app.analytics.StatisticsTracker;

public class LoginViewModel extends BaseVerificationCodeViewModel<LoginModel> {

    /**
     * 登录成功后跳转主页
     **/
    public SingleLiveEvent<Boolean> main = new SingleLiveEvent<>();

    /**
     * 是否同意隐私政策
     **/
    public SingleLiveEvent<Boolean> privacySelectedEvent = new SingleLiveEvent<>();

    /**
     * 是否点击在查看隐私政策
     **/
    public SingleLiveEvent<Boolean> privacyClickEvent = new SingleLiveEvent<>();

    /**
     * 登录按钮点击事件
     */
    public FilteredCallback<View> onLoginClick = new FilteredCallback<View>(view -> {

        // Agreement is checked first; the constructor seeds the flag to false so this unboxing has
        // a value.
        if (!privacySelectedEvent.getValue()) {
            ToastUtil.show(StringResources.tips_need_read_privacy);
            return;
        }

        // The agreement is stored as soon as this check passes, even if the phone or code checks
        // below then fail.
        SpUtils.putBoolean("privacyAgreement", true);

        String mobileValue = mobile.getValue();
        if (!validateMobile(mobileValue)) {
            return;
        }

        if (TextUtils.isEmpty(verificationCodeEvent.getValue())) {
            ToastUtil.show(StringResources.tips_error_register_verification_code_empty);
            return;
        }
        addSubscribe(
                model.loginVerificationCode(mobileValue, verificationCodeEvent.getValue()),
                this::loginSuccess);
    });

    /**
     * 选择同意协议点击事件
     */
    public FilteredCallback<View> onCheckClickEvent = new FilteredCallback<View>(view -> {
        // Each tap flips the agreement flag, starting from false.
        privacySelectedEvent.setValue(!privacySelectedEvent.getValue());
    });


    /**
     * 查看隐私政策点击事件
     */
    public FilteredCallback<View> onPrivacyClickEvent = new FilteredCallback<View>(view -> {
        privacyClickEvent.setValue(true);
    });

    public boolean finishAppFlag = false;

    public LoginViewModel(Application application) {
        super(application, new LoginModel());
        StatisticsTracker.onProfileSignOff();
        sendVerificationCode.setValue(true);
        currentSeconds.setValue(0);
        // Must be set before any tap, since both onLoginClick and onCheckClickEvent unbox this
        // value.
        privacySelectedEvent.setValue(false);
    }

    @Override
    public void initParam(Intent intent) {
        // Defaults to false when the launching intent carries no such extra.
        finishAppFlag = intent.getBooleanExtra("finishAppFlag", false);
    }

    @Override
    public void initData() {
        super.initData();
    }

    private void loginSuccess(User user) {
        // Rejections run in order: no user, a status other than 1, a role other than "2", or a
        // lock flag of "1". Each shows a toast and leaves the screen open.
        if (user == null) {
            ToastUtil.show("请输入正确验证码");
            return;
        }
        if (user.getStatus() != 1) {
            ToastUtil.show("服务异常，用户不存在");
            return;
        }
        if (!TextUtils.equals("2", user.getRoleId())) {
            ToastUtil.show("非手机账号，无法登录");
            return;
        }
        if (TextUtils.equals("1", user.getIslock())) {
            ToastUtil.show("当前用户已锁定，无法登录");
            return;
        }
        // main is set before finish() so that the activity's observer can route to the main
        // screen.
        StatisticsTracker.onProfileSignIn(user.getUserId());

        UserCacheManager.getInstance().setUser(user);
        main.setValue(true);

        finish();
    }

    private boolean validateMobile(String mobileValue) {
        // Unlike sendCode, this makes no separate empty check; only the mobile-format rule
        // decides.
        if (!StringUtils.isValidMobile(mobileValue)) {
            ToastUtil.show(StringResources.login_tips_mobile_formatter_error);
            return false;
        }
        return true;
    }

    @Override
    public void sendSuccess(VerificationCode verificationCode) {
        // A null response still starts the countdown; only status "2" keeps the button enabled.
        if (verificationCode != null && (TextUtils.equals("2", verificationCode.status))) {
            ToastUtil.show(StringResources.tips_error_login_verification_code);
            return;
        }
        super.sendSuccess(verificationCode);
    }
}
