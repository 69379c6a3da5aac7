/*
 * Drives a password reset by SMS code. Tapping the code button checks the phone through the
 * presenter, starts a 60-second countdown, and posts the phone to the SendLoginCode endpoint.
 * Tapping submit checks the fields and posts the new password, the stored phone and the code to
 * ForgetUserPassword. The phone sent on reset is the one saved by the last code request, not the
 * current field text, so a code must be requested first. A reply with status 1 closes the screen.
 */
package com.talsalia.measureapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.CommonBean;
import com.talsalia.measureapp.present.ActivityPresentImpl;
import com.talsalia.measureapp.view.ForgetPwdView;
import com.talsalia.measureapp.view.IView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.CountdownTimer;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;
import app.util2.Logger;
import app.util2.SpinnerDialog;
import app.util2.StatusBarHelper;
import app.util2.ToastHelper;

public class ForgetPwdActivity extends ActivityPresentImpl<ForgetPwdView> implements View.OnClickListener {

    /**
     * Built once in initData; onDestroy cancels it and sets it back to null.
     */
    public CountdownTimer countDownTimer = null;
    /**
     * Filled only by sendSmsCode. Until a code is requested in this instance it stays null, and
     * submitPasswordReset sends whatever it holds.
     */
    public String phone;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ForgetPwdActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setTranslucentStatusBar(this);
        // The null check keeps a later initData call from replacing a timer that is already
        // counting.
        if (countDownTimer == null) {
            initCountDownTimer();
        }
    }

    public final void initCountDownTimer() {
        // Counts down 60000 ms total in 1000 ms steps. Each tick passes the milliseconds left to
        // startCountTime, and finishCountTime runs at the end.
        countDownTimer = new CountdownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(long tickTimeLeft) {
                ((ForgetPwdView) getFinishView(ForgetPwdActivity.this)).startCountTime(tickTimeLeft);
            }

            @Override
            public void onFinish() {
                ((ForgetPwdView) getCodeView(ForgetPwdActivity.this)).finishCountTime();
            }
        };
    }

    /**
     * getCodeView and getFinishView both return the same presenter; the timer callbacks cast it to
     * ForgetPwdView.
     */
    public static IView getCodeView(ForgetPwdActivity forgetPwdActivity) {
        return forgetPwdActivity.presenter;
    }

    public static IView getFinishView(ForgetPwdActivity forgetPwdActivity) {
        return forgetPwdActivity.presenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImage:
                this.finish();
                break;
            case R.id.modifyverfycodeTv:
                // The countdown starts as soon as the phone passes the check, before any reply, so
                // it keeps running even if sending the code fails.
                if(presenter.checkPhoneNumber(R.id.phonevalueEd)){
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                    sendSmsCode();
                }
                break;
            case R.id.modifyTv:
                if (presenter.checkValid()) {
                    submitPasswordReset();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a spinner, adds password, phone and authCode to the shared HttpManager, then posts.
     * Each of resetPwdCallback's three callbacks dismisses the spinner.
     */
    public final void submitPasswordReset() {
        String verifyCode = presenter.getVerfyCode();
        String newPwd = presenter.getPassword();
        SpinnerDialog.showSpinner(ForgetPwdActivity.this, "", false, null, R.layout.logindialog);
        HttpManager.getInstance().addParam("password", newPwd);
        HttpManager.getInstance().addParam("phone", phone);
        HttpManager.getInstance().addParam("authCode", verifyCode);
        HttpManager.getInstance()
                .post(ForgetPwdActivity.this, resetPwdCallback, "https://service.example/api/ApiForMobile/ForgetUserPassword", "otheraction", ForgetPwdActivity.this);
    }

    public GenericHandler<String> resetPwdCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String str) {
            SpinnerDialog.dismissSpinner();
            CommonBean resetBean = GsonHolder.getGson().fromJson(str, CommonBean.class);
            // Status 1 shows a success toast and closes the screen; any other status shows the
            // server's value text. A null bean only leaves the spinner dismissed.
            if (resetBean != null) {
                int status = resetBean.getData().getStatus();
                if (status == 1) {
                    ToastHelper.showShort(ForgetPwdActivity.this, "修改成功");
                    ForgetPwdActivity.this.finish();
                } else {
                    ToastHelper.showShort(ForgetPwdActivity.this, resetBean.getData().getValue());
                }
            }
        }

        @Override
        public void onError(int errorCode, String msg) {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(ForgetPwdActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(ForgetPwdActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from reaching the presenter after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public final void sendSmsCode() {
        // phoneStr is only logged. The value kept in the phone field is read again from the
        // presenter.
        CharSequence phoneStr = presenter.getPhone();
        Log.d("ForgetPwdActivity", "sendSMSQuquest: ============phoneStr=" + phoneStr);
        phone = presenter.getPhone();
        Log.d("ForgetPwdActivity", "sendSMSQuquest: ");
        HttpManager.getInstance().addParam("phone", phone);
        // Sends the fixed value "46" under "tpL" together with the phone.
        HttpManager.getInstance().addParam("tpL", "46");
        HttpManager.getInstance().post(ForgetPwdActivity.this, sendCodeCallback, "https://service.example/api/ApiForMobile/SendLoginCode", "otheraction", ForgetPwdActivity.this);
    }


    public GenericHandler<String> sendCodeCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String str) {
            // A successful send is only logged; the countdown was already started by onClick.
            Logger.logDebugWithTag("dfy", "codeBack = " + str);
        }

        @Override
        public void onError(int errorCode, String msg) {
            LoadingDialog.showLoading(ForgetPwdActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            LoadingDialog.showLoading(ForgetPwdActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };
}
