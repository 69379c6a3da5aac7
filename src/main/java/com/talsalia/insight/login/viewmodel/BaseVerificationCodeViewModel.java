/*
 * Holds the shared view-model logic for sending a verification code to a phone and running a
 * 60-second resend countdown. A send-button click calls sendCode, which validates the mobile
 * number and subscribes to the model's send request. On success, sendSuccess disables sending,
 * sets currentSeconds to 60 and schedules CountdownRunnable on the UI thread once per second. The
 * runnable decrements currentSeconds until one second remains and then re-enables sending;
 * onDestroy removes any pending run.
 */
package com.talsalia.insight.login.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talsalia.common.base.BaseApplication;
import com.talsalia.common.base.BaseViewModel;
import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.login.entity.resonse.VerificationCode;
import com.talsalia.insight.login.model.BaseVerificationCodeModel;

import app.ui.callback.FilteredCallback;
import app.util.StringUtils;
import app.util.ToastUtil;
import app.drawable.StringResources;

public class BaseVerificationCodeViewModel<T extends BaseVerificationCodeModel> extends BaseViewModel<T> {

    /*手机号*/
    public SingleLiveEvent<String> mobile = new SingleLiveEvent<>();

    /*验证码*/
    public SingleLiveEvent<String> verificationCodeEvent = new SingleLiveEvent<>();

    /*发送验证码按钮是否可点*/
    public MutableLiveData<Boolean> sendVerificationCode = new MutableLiveData<>();

    /*当前验证码运行时间*/
    public SingleLiveEvent<Integer> currentSeconds = new SingleLiveEvent<>();

    /**
     * Reschedules itself through countdown() after each decrement: starting from 60 it shows 59
     * down to 1, and on the sixtieth run, when the value is 1, it sets sendVerificationCode to
     * true instead of decrementing.
     */
    public class CountdownRunnable implements Runnable {

        private CountdownRunnable() {}

        @Override
        public void run() {
            if (currentSeconds.getValue() - 1 == 0) {
                sendVerificationCode.setValue(true);
            } else {
                currentSeconds.setValue(currentSeconds.getValue() - 1);
                countdown();
            }
        }
    }

    public final CountdownRunnable countdownRunnable = new CountdownRunnable();

    /**
     * 发送验证码点击事件
     */
    public FilteredCallback<View> onSendVerificationCodeClicked = new FilteredCallback<View>(view -> {
        // Clicks are ignored while a countdown holds the flag false.
        if (sendVerificationCode.getValue()) {
            sendCode();
        }
    });


    /**
     * 验证码倒计时
     */
    private void countdown() {
        BaseApplication.getApp().runOnUiDelayed(countdownRunnable, 1000L);
    }

    public BaseVerificationCodeViewModel(Application application, T model) {
        super(application, model);
        // Seeds both values so that observers, and the unboxing in the click handler and the
        // runnable, never see null.
        currentSeconds.setValue(0);
        sendVerificationCode.setValue(true);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onDestroy() {
        // Removes a pending tick so the countdown stops posting once the view model is gone.
        BaseApplication.getApp().removeCallbacks(countdownRunnable);
        super.onDestroy();
    }

    public void sendCode() {
        sendCode(true);
    }

    public void sendSuccess(VerificationCode verificationCode) {
        ToastUtil.show(StringResources.send_verification_code_success);
        sendVerificationCode.setValue(false);
        currentSeconds.setValue(60);
        countdown();
    }

    public void sendCode(boolean verifyMobile) {
        String mobileValue = mobile.getValue();
        if (verifyMobile) {
            if (TextUtils.isEmpty(mobileValue)) {
                ToastUtil.show(StringResources.login_tips_mobile_formatter_error);
                return;
            }

            if (!StringUtils.isValidMobile(mobileValue)) {
                ToastUtil.show(StringResources.mobile_invalid);
                return;
            }
        }

        // Because T extends the raw model type, the item arrives as Object and is cast here; with
        // verifyMobile false the number is sent without checks.
        addSubscribe(model.sendVerificationCode(mobileValue), o -> sendSuccess((VerificationCode) o));
    }
}
