/*
 * Backs the forgot-password screen. It finds the phone, code and two password fields, passes the
 * submit button, code button and back image to ViewListeners.bindClick with the presenter, and
 * offers getters and checks. checkValid and checkPhoneNumber each toast the first problem found
 * and return false. startCountTime and finishCountTime take the code button through a countdown
 * and back.
 */
package com.talsalia.measureapp.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalia.measure.R;

import app.binding.ViewListeners;
import app.util2.CommonUtils;
import app.util2.ToastHelper;

/**
 * 功能描述：忘记密码
 */
public class ForgetPwdView extends ViewImpl {

    public EditText modify_phoneEd, modify_codeEd, modify_pwdEd, modify_insure_pwdEd;
    public TextView mofiyBtn, modifyCodeTv, title;
    public ImageView backImage;


    @Override
    public int getLayoutId() {
        return R.layout.activity_modifypwd;
    }

    @Override
    public void initView() {
        modify_codeEd = (EditText) findViewById(R.id.modify_verfycodeEd);
        modify_pwdEd = (EditText) findViewById(R.id.modify_pwdEd);
        modify_insure_pwdEd = (EditText) findViewById(R.id.modify_insure_pwdEd);
        mofiyBtn = (TextView) findViewById(R.id.modifyTv);
        modifyCodeTv = (TextView) findViewById(R.id.modifyverfycodeTv);
        backImage = (ImageView) findViewById(R.id.backImage);
        // The back image is made visible here, so this screen always offers it.
        backImage.setVisibility(View.VISIBLE);
        title = (TextView) findViewById(R.id.titletext);
        title.setText("忘记密码");
        modify_phoneEd= (EditText) findViewById(R.id.modifyphoneEd);

    }

    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent,
                mofiyBtn, modifyCodeTv,backImage);
    }

    public String getVerfyCode() {
        return modify_codeEd.getText().toString();
    }

    public String getPassword() {
        return modify_pwdEd.getText().toString();
    }

    public String getPhone() {
        return modify_phoneEd.getText().toString();
    }

    public boolean checkValid() {
        // Checks run in order: code, password, confirmation, then match. The first failure stops
        // the rest, and the phone is not checked here.
        if (TextUtils.isEmpty(modify_codeEd.getText().toString())) {
            ToastHelper.showShort(mRootView.getContext(),"验证码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(modify_pwdEd.getText().toString())) {
            ToastHelper.showShort(mRootView.getContext(),"密码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(modify_insure_pwdEd.getText().toString())) {
            ToastHelper.showShort(mRootView.getContext(),"确认密码不能为空");
            return false;
        }
        // Exact string comparison with no trimming, so a trailing space makes the two differ.
        if (!modify_insure_pwdEd.getText().toString().equals(modify_pwdEd.getText().toString())) {
            ToastHelper.showShort(mRootView.getContext(),"两次密码不一致");
            return false;
        }
        return true;
    }

    public void startCountTime(long millisUntilFinished) {
        modifyCodeTv.setEnabled(false);
        // Shows whole seconds by integer division, e.g. 59999 ms shows "59s". The button stays
        // disabled until finishCountTime.
        modifyCodeTv.setText((millisUntilFinished / 1000) + "s");
    }

    public void finishCountTime() {
        modifyCodeTv.setEnabled(true);
        // Re-enables the button and restores its label from the string resource.
        modifyCodeTv.setText(mRootView.getContext().getResources().getString(R.string.getverfycode));
    }

    public boolean checkPhoneNumber(int id) {
        String phone = null;
        switch (id) {
            // Only this id reads the phone field. Any other id leaves phone null, which
            // TextUtils.isEmpty treats as empty, giving the empty-phone toast and false.
            case R.id.phonevalueEd:
                phone = modify_phoneEd.getText().toString();
                break;
        }
        if (TextUtils.isEmpty(phone)) {
            toast(mRootView.getContext().getResources().getString(R.string.phonenuminfotext));
            return false;
        }
        // Format is judged by CommonUtils.isPhoneNumber; a failure shows a different message than
        // the empty case.
        if (!CommonUtils.isPhoneNumber(phone)) {
            toast(mRootView.getContext().getResources().getString(R.string.infotext));
            return false;
        }
        return true;
    }
    public void toast(String msg) {
        ToastHelper.showShort(mRootView.getContext(),msg);
    }

    public void setPhoneValue(String msg) {
        modify_phoneEd.setText(msg);
    }
}
