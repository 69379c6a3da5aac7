/*
 * Backs the change-password screen: it binds the layout's code, password, confirm and phone
 * fields, sends clicks on the submit, get-code and back controls to the presenter, and gives the
 * presenter checks and getters. The presenter fills the read-only phone field through
 * setPhoneValue. It calls checkValid before reading getPassword and getVerfyCode. It drives the
 * get-code countdown with startCountTime and then finishCountTime.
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

public class ModifyPwdView extends ViewImpl {

    public EditText modify_codeEd;
    public EditText modify_pwdEd;
    public EditText modify_insure_pwdEd;
    public EditText modify_phoneEd;
    public TextView mofiyBtn;
    public TextView modifyCodeTv;
    public ImageView backImage;
    public TextView title;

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
        backImage.setVisibility(View.VISIBLE);
        title = (TextView) findViewById(R.id.titletext);
        title.setText(mRootView.getContext().getString(R.string.modifypwd));

        modify_phoneEd = (EditText)findViewById(R.id.modifyphoneEd);
        // Disabled so the user cannot type here; the number only arrives through setPhoneValue.
        modify_phoneEd.setEnabled(false);
    }

    @Override
    public void bindEvent() {
        // Click handling for all three views lives in mPresent, not in this class.
        ViewListeners.bindClick(mPresent, mofiyBtn, modifyCodeTv, backImage);
    }

    /**
     * Runs the checks in this order: code, password, confirmation, then equality. The first
     * failure shows its own toast and returns false, so one tap gives at most one message. Text is
     * not trimmed, so a field of spaces passes the empty checks, and the two passwords must match
     * exactly, spaces included.
     */
    public boolean checkValid() {

        //验证码
        if(TextUtils.isEmpty(modify_codeEd.getText().toString())){
            ToastHelper.showShort(mRootView.getContext(), "验证码不能为空");
            return false;
        }

        //密码
        if(TextUtils.isEmpty(modify_pwdEd.getText().toString()) ){
            ToastHelper.showShort(mRootView.getContext(), "密码不能为空");
            return false;
        }

        //确认密码
        if(TextUtils.isEmpty(modify_insure_pwdEd.getText().toString())){
            ToastHelper.showShort(mRootView.getContext(), "确认密码不能为空");
            return false;
        }

        //判断密码输入正确
        if(!modify_insure_pwdEd.getText().toString().equals(modify_pwdEd.getText().toString())){
            ToastHelper.showShort(mRootView.getContext(), "两次密码不一致");
            return false;
        }

        return true;
    }

    public void setPhoneValue(String phone){
        modify_phoneEd.setText(phone);
    }

    public String getPassword(){
        return modify_pwdEd.getText().toString();
    }

    public String getVerfyCode() {
        return modify_codeEd.getText().toString();
    }

    public String getPhone() {
        return modify_phoneEd.getText().toString();
    }

    /**
     * Receives the time left in a countdown. Integer division shows whole seconds, so 59999 ms
     * becomes "59s". Disabling the view stops repeated code requests until finishCountTime enables
     * it again.
     */
    public void startCountTime(long millisUntilFinished) {
        modifyCodeTv.setEnabled(false);
        modifyCodeTv.setText(millisUntilFinished/1000 + "s");
    }

    public void finishCountTime() {
        modifyCodeTv.setEnabled(true);
        modifyCodeTv.setText(mRootView.getContext().getResources().getString(R.string.getverfycode));
    }


    /**
     * ph stays null unless curId is R.id.phonevalueEd, and TextUtils.isEmpty(null) is true, so any
     * other id ends in the empty-number toast. A non-empty value must also pass
     * CommonUtils.isPhoneNumber, or a second message is shown.
     */
    public boolean checkPhoneNumber(int curId) {
        String ph = null;
        if(curId == R.id.phonevalueEd){
            ph = modify_phoneEd.getText().toString();
        }
        if (TextUtils.isEmpty(ph)) {
            toast(mRootView.getContext().getResources()
                    .getString(R.string.phonenuminfotext));
            return false;
        }
        if (!CommonUtils.isPhoneNumber(ph)) {
            toast(mRootView.getContext().getResources()
                    .getString(R.string.infotext));
            return false;
        }

        return true;
    }

    /**
     * 输入的公共提示
     */
    public void toast(String msg) {

        ToastHelper.showShort(mRootView.getContext(), msg);

    }
}
