/*
 * Lets the signed-in user change their password using a verification code requested for the cached
 * phone number. A click on the code button starts countDownTimer, whose ticks and end go to the
 * presenter, and posts the code request. A click on the modify button, once presenter.checkValid
 * passes, posts the user id, new password and code. passwordCallback finishes the screen when the
 * reply's status is 1 and otherwise toasts the reply's value. Both requests go through the shared
 * HttpManager, so each method adds its parameters before calling request.
 */
package com.talsalia.measureapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.CommonBean;
import com.talsalia.measureapp.present.ActivityPresentImpl;
import com.talsalia.measureapp.view.ModifyPwdView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;
import app.util2.Logger;
import app.util2.CountdownTimer;
import app.util2.SpinnerDialog;
import app.util2.StatusBarHelper;
import app.util2.ToastHelper;

/**
 * 修改密码界面
 */
public class ModifyPwdActivity extends ActivityPresentImpl<ModifyPwdView> implements View.OnClickListener {
    /**
     * Created once in initData; cancelled and set to null in onDestroy.
     */
    public CountdownTimer countDownTimer = null;
    public GenericHandler<String> codeCallback = new GenericHandler<String>() {

        @Override
        public void onSuccess(String result) {
            // The reply is only logged; the countdown was already started before the request.
            Logger.logDebugWithTag("devlog","codeBack = "+result);
        }

        @Override
        public void onError(int code, String msg) {
            // Shows an error dialog that dismisses itself after 1500.
            LoadingDialog.showLoading(ModifyPwdActivity.this,"连接服务器异常，请重试",false,null,R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            LoadingDialog.showLoading(ModifyPwdActivity.this,"连接服务器异常，请重试",false,null,R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };
    public GenericHandler<String> passwordCallback = new GenericHandler<String>() {

        @Override
        public void onSuccess(String result) {
            // The spinner shown by submitPasswordChange is closed first, so it is gone on every
            // path.
            SpinnerDialog.dismissSpinner();
            // A reply that parses to null is ignored. Status 1 means success, and any other status
            // shows the server's value text.
            CommonBean bean = GsonHolder.getGson().fromJson(result,CommonBean.class);
            if(bean==null)
                return;
            if(bean.getData().getStatus()==1){
                ToastHelper.showShort(ModifyPwdActivity.this,"修改成功");
                finish();
            }
            else
                ToastHelper.showShort(ModifyPwdActivity.this,bean.getData().getValue());

        }

        @Override
        public void onError(int code, String msg) {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(ModifyPwdActivity.this,"连接服务器异常，请重试",false,null,R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(ModifyPwdActivity.this,"连接服务器异常，请重试",false,null,R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setTranslucentStatusBar(this);
        presenter.setPhoneValue(UserCacheManager.getInstance().getUser().getPhone());
        // The guard keeps a repeated initData call from replacing an existing timer.
        if(countDownTimer==null){
            initCountDownTimer();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backImage:// 返回键
                finish();
                break;
            case R.id.modifyTv:
                if(presenter.checkValid()){
                    submitPasswordChange();
                }
                break;
            case R.id.modifyverfycodeTv:
                // Starts before the request is sent, so the countdown runs even if the code
                // request fails.
                if(countDownTimer!=null)
                    countDownTimer.start();
                requestVerifyCode();
                break;
        }
    }

    public final void initCountDownTimer() {
        countDownTimer = new CountdownTimer(60000,1000) {
            @Override
            public void onTick(long time) {
                // Passes each tick's value to the presenter.
                presenter.startCountTime(time);
            }

            @Override
            public void onFinish() {
                presenter.finishCountTime();
            }
        };
    }
    public final void submitPasswordChange() {
        String code = presenter.getVerfyCode();
        String newPwd = presenter.getPassword();
        // The spinner stays up until one of passwordCallback's methods dismisses it.
        SpinnerDialog.showSpinner(this,"",false,null,R.layout.logindialog);
        // The three parameters go into the shared HttpManager before request is called with
        // passwordCallback.
        HttpManager.getInstance().addParam("id", UserCacheManager.getInstance().getUserId());
        HttpManager.getInstance().addParam("password", newPwd);
        HttpManager.getInstance().addParam("authCode", code);
        HttpManager.getInstance().request(this,passwordCallback,"http://www.app-server.example/api/ApiForMobile/EditUserPassword","otheraction",this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(countDownTimer!=null){
            // Cancelled so no tick reaches the presenter after the activity is gone; nulled so the
            // guard in initData would build a new one.
            countDownTimer.cancel();
            countDownTimer = null ;
        }
    }
    public final void requestVerifyCode() {
        // The phone comes from the cached user, the same value given to the presenter in initData.
        HttpManager.getInstance().addParam("phone",UserCacheManager.getInstance().getUser().getPhone());
        HttpManager.getInstance().addParam("tpL", "46");
        HttpManager.getInstance().request(this,codeCallback,"http://www.app-server.example/api/ApiForMobile/SendLoginCode","otheraction",this);
    }
    public static void launch(Context context) {
        context.startActivity(new Intent(context,ModifyPwdActivity.class));
    }
}
