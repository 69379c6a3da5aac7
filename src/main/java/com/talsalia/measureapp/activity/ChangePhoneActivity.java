/*
 * Screen for changing the signed-in user's phone number with an SMS code. Tapping get-code starts
 * a 60-second countdown shown by the presenter and posts the current phone to the send-code
 * endpoint. Tapping modify asks the presenter to collect the input; it comes back through
 * showInfo, which stores the phone and code and posts the change request. When the server status
 * is 1, the cached User gets the new phone and the screen closes, and onDestroy then broadcasts
 * "updatephone" with that number to local receivers.
 */
package com.talsalia.measureapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsalia.common.cache.User;
import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.CommonBean;
import com.talsalia.measureapp.bean.SmsBean;
import com.talsalia.measureapp.present.ActivityPresentImpl;
import com.talsalia.measureapp.view.ChangePhoneView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.LoadingDialog;
import app.util2.GsonHolder;
import app.util2.Logger;
import app.util2.CountdownTimer;
import app.util2.ToastHelper;
import app.util2.StatusBarHelper;
import app.util2.CommonUtils;
import app.util2.SpinnerDialog;

public class ChangePhoneActivity extends ActivityPresentImpl<ChangePhoneView> implements View.OnClickListener {

    public String phone;
    public String identifyCode;
    /**
     * Created in initData, then cancelled and nulled in onDestroy.
     */
    public CountdownTimer countDownTimer;
    /**
     * Server status from the last change response, 0 by default; only the value 1 commits the new
     * phone and triggers the broadcast in onDestroy.
     */
    public int updateType;
    public LocalBroadcastManager localBroadcastManager3;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setTranslucentStatusBar(this);
        presenter.setPhoneValue(UserCacheManager.getInstance().getUser().getPhone());
//        初始化计时器
        initCountDown();
        localBroadcastManager3 = LocalBroadcastManager.getInstance(this);

    }

    public void initCountDown() {
        // 60,000 ms in total at 1,000 ms steps, so about 60 ticks, each passing the remaining
        // milliseconds to the presenter.
        countDownTimer = new CountdownTimer(60 * 1000, 1000) {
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

    /**
     * Called only from onDestroy, with the phone value stored by showInfo.
     */
    public final void sendPhoneUpdateBroadcast() {
        Intent intent = new Intent("updatephone");
        intent.putExtra("phone", phone);
        localBroadcastManager3.sendBroadcast(intent);
    }

    public final void changePhone() {
        // The phone parameter carries both the cached current phone and the trimmed new one,
        // combined by CommonUtils.joinWithPipe. phone.trim() needs phone set, so showInfo must
        // have run first.
        String loginPhone = CommonUtils.joinWithPipe(UserCacheManager.getInstance().getUser().getPhone(), phone.trim());
        SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);
        HttpManager.getInstance().addParam("id", UserCacheManager.getInstance().getUserId());
        HttpManager.getInstance().addParam("LoginName", UserCacheManager.getInstance().getUser().getLoginName());
        HttpManager.getInstance().addParam("phone", loginPhone);
        HttpManager.getInstance().addParam("identify_code", identifyCode);
        // All four parameters are added to the shared HttpManager just before post, so they go
        // with this request.
        HttpManager.getInstance().post(this, changePhoneCallback, "https://www.agri-portal.example/api/ApiForMobile/EditUserPhone", "otheraction",this);
    }

    public GenericHandler<String> changePhoneCallback = new GenericHandler<String>() {

        @Override
        public void onSuccess(String body) {
            Logger.logDebugWithTag("dfy", "修改手机号s = " + body);
            SpinnerDialog.dismissSpinner();
            CommonBean bean = GsonHolder.getGson().fromJson(body, CommonBean.class);
            // getData() is dereferenced directly, so a response without a data object throws here.
            updateType = bean.getData().getStatus();
            ToastHelper.showShort(ChangePhoneActivity.this, bean.getData().getValue());
            if (updateType == 1) {
                User user = UserCacheManager.getInstance().getUser();
                // The cache is updated before finish, so the broadcast in onDestroy carries the
                // same phone value.
                user.setPhone(phone);
                UserCacheManager.getInstance().setUser(user);
                finish();
            }
        }


        @Override
        public void onError(int exceptionCode, String error) {
            // Dismisses the spinner and shows a failure dialog that closes after 1,500 ms.
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(ChangePhoneActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(ChangePhoneActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };

    public GenericHandler<String> sendCodeCallback = new GenericHandler<String>() {

        @Override
        public void onSuccess(String body) {
            SmsBean bean = GsonHolder.getGson().fromJson(body, SmsBean.class);
            // This status is compared as the string "2", unlike the int status of the change
            // response. Only that case shows a toast, and a response with null data is skipped.
            if (bean.getData() != null && bean.getData().getStatus().equals("2")) {
                ToastHelper.showShort(ChangePhoneActivity.this, "原手机号不存在");
            }
        }


        @Override
        public void onError(int exceptionCode, String error) {
        }

        @Override
        public void onComplete() {
            LoadingDialog.showLoading(ChangePhoneActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };

    public final void sendVerifyCode() {
        HttpManager.getInstance().addParam("phone", UserCacheManager.getInstance().getUser().getPhone());
        HttpManager.getInstance().addParam("tpL", "46");
        HttpManager.getInstance().post(this, sendCodeCallback, "https://www.agri-portal.example/api/ApiForMobile/SendLoginCode", "otheraction",this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImage:
                finish();
                break;
            case R.id.phonemodifyTv://修改
                presenter.setNetParms();
                break;
            case R.id.changeverfycodeTv://获取验证码
                // The countdown starts before the request is posted and runs whatever its outcome.
                if (countDownTimer != null) countDownTimer.start();
                sendVerifyCode();
                break;
            default:
                break;
        }
    }

    //出来接收页面的回传数据
    @Override
    public void showInfo(String phone, String identifyCode, String code, String password, String newpassword) {
        super.showInfo(phone, identifyCode, code, password, newpassword);
        // Both fields are stored before changePhone, which reads them.
        this.phone = phone;
        this.identifyCode = identifyCode;
        changePhone();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Runs after super.onDestroy and only when the last change returned status 1, so listeners
        // get the new phone once the screen closes.
        if (updateType == 1) sendPhoneUpdateBroadcast();
    }

    /**
     * No extras are needed, because the current phone is read from UserCacheManager.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangePhoneActivity.class));
    }
}
