/*
 * Drives a phone-number login screen with two alternative panels: one built around yzm_login_ll
 * with a code field, and one around mima_login_ll, where newphonedEd serves as the password field.
 * initView looks up every widget, and bindEvent then forwards clicks on the listed views to the
 * presenter mPresent, so it needs those fields already set. Input reaches the presenter through
 * showInfo, either by itself once the phone field holds 11 characters or through setNetParms after
 * checkValid passes. The other public methods are validators, getters and countdown-display
 * helpers the presenter calls back into.
 */
package com.talsalia.measureapp.view;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.measure.R;

import app.binding.ViewListeners;
import app.util2.ToastHelper;
import app.util2.CommonUtils;
import app.util2.Logger;

public class LoginViewNew extends ViewImpl {

    public static final String TAG = "LoginViewNew";

    public TextView password_login_Tv, yzm_login_Tv;
    public LinearLayout mima_login_ll;
    public RelativeLayout  yzm_login_ll;
    public TextView title,nh_title;
    public EditText phonevalueEd;
    public EditText verfycodeEditText;
    public EditText newphonedEd;
    public EditText changeverfycodeEd;
    public TextView verfycodeTv,password_tv,password_wj_tv,register_tv,yzm_tv;

    public RelativeLayout rr_back;
    public ImageView backImg;
    public TextView privacy;

    public CheckBox checkbox;
    /**
     * True from startCountTime until finishCountTime; nothing in this class reads it, so it is
     * there for callers that need to know whether a countdown is running.
     */
    public boolean isTimeStart=false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    public void bindEvent() {
        // Clicks on these nine views, the checkbox and privacy text included, all go to the
        // presenter; the view itself handles none of them.
        ViewListeners.bindClick(mPresent, password_login_Tv, yzm_login_Tv,  verfycodeTv,yzm_tv,password_tv,register_tv,password_wj_tv,checkbox,privacy);
    }

    @Override
    public void initView() {
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        yzm_tv = (TextView) findViewById(R.id.yzm_tv__tips);
        password_tv = (TextView) findViewById(R.id.password_tv_tips);
        newphonedEd = findViewById(R.id.newphonedEd);
        yzm_login_ll = (RelativeLayout) findViewById(R.id.yzm_login_ll);
        mima_login_ll = (LinearLayout) findViewById(R.id.mima_login_ll);
        register_tv = (TextView) findViewById(R.id.register_tv);
        password_wj_tv = (TextView) findViewById(R.id.password_wj_tv);
        // verfycodeEditText is bound to the changeverfycodeEd widget, and it is the field that
        // setNetParms, checkValid, checkYzmValid_new and getCodeValue read.
        verfycodeEditText = findViewById(R.id.changeverfycodeEd);
        nh_title = (TextView) findViewById(R.id.nh_title);
        phonevalueEd = findViewById(R.id.phonevalueEd);
        password_login_Tv = (TextView) findViewById(R.id.password_login_Tv);//密码登录按钮
        yzm_login_Tv = (TextView) findViewById(R.id.yzm_login_Tv);//验证码登录按钮
        verfycodeTv = findViewById(R.id.changeverfycodeTv);//获取验证码按钮
        backImg = findViewById(R.id.backImage);
        backImg.setVisibility(View.VISIBLE);
        rr_back = findViewById(R.id.rr_back);
        rr_back.setVisibility(View.GONE);
        title = findViewById(R.id.titletext);
        privacy=(TextView) findViewById(R.id.tv_privacy);
        title.setText("用户登录");

        // The font is loaded from the app's assets on each initView call and applied only to
        // nh_title.
        Typeface typeface = Typeface.createFromAsset(mRootView.getContext().getAssets(), "fonts/Roboto-Bold.ttf");
        nh_title.setTypeface(typeface);
        phonevalueEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit that leaves exactly 11 characters, so typing the 11th digit
                // sends the number once, typing a 12th sends nothing, and deleting back from 12 to
                // 11 sends it again. The length counts spaces, while the value sent is trimmed.
                if (s.length()==11)
                    //输入满11位时提交手机号
                {
                    // Only the fifth showInfo argument carries the phone here, whereas setNetParms
                    // fills the first and second slots, so the two calls differ in which arguments
                    // are empty.
                    mPresent.showInfo("","","","", phonevalueEd.getText().toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Each of the six views gets the opposite visibility from Password_layout, so after either
     * call exactly one panel and one login button are showing.
     */
    public void Yzm_layout(){
        yzm_login_ll.setVisibility(View.VISIBLE);
        mima_login_ll.setVisibility(View.GONE);
        yzm_tv.setVisibility(View.GONE);
        password_tv.setVisibility(View.VISIBLE);
        yzm_login_Tv.setVisibility(View.VISIBLE);
        password_login_Tv.setVisibility(View.GONE);
    }
    public void Password_layout(){
        yzm_login_ll.setVisibility(View.GONE);
        mima_login_ll.setVisibility(View.VISIBLE);
        yzm_tv.setVisibility(View.VISIBLE);
        password_tv.setVisibility(View.GONE);
        yzm_login_Tv.setVisibility(View.GONE);
        password_login_Tv.setVisibility(View.VISIBLE);
    }
    /**
     * Sends the trimmed phone and the untrimmed code only when checkValid passes; on failure
     * checkValid has already shown its toast.
     */
    public void setNetParms()
    {
        if (checkValid()) {
            mPresent.showInfo(phonevalueEd.getText().toString().trim(),
                    verfycodeEditText.getText().toString(),"",""
                    ,"");

        }
    }
    /**
     * Checks stop at the first failure, in this order: empty phone, phone rejected by
     * CommonUtils.isPhoneNumber, empty code, each with its own toast. Values are not trimmed here,
     * so a code of only spaces passes this check while checkYzmValid_new rejects it.
     */
    public boolean checkValid(){
        if(TextUtils.isEmpty(phonevalueEd.getText().toString())){
            ToastHelper.showShort(mRootView.getContext(),"手机号不能为空");
            return false;
        }
        if (!CommonUtils.isPhoneNumber(phonevalueEd.getText().toString())){
            ToastHelper.showShort(mRootView.getContext(),"请填写正确的手机号");
            return false;
        }
        if(TextUtils.isEmpty(verfycodeEditText.getText().toString())){
            ToastHelper.showShort(mRootView.getContext(),"验证码不能为空");
            return false;
        }

        return true;
    }
    public boolean checkYzmValid_new() {
        // Trimmed before the empty check, so a code of only spaces fails; the log line writes a
        // fixed mask rather than the value.
        String password1 = verfycodeEditText.getText().toString().trim();
        Logger.logDebugWithTag("dfy", "password1=========" + " =" + "***");
        if (TextUtils.isEmpty(password1)) {
            toast("验证码不能为空");
            return false;
        }

        return true;
    }

    public String getPasswordValue() {
        // Returns the raw text of newphonedEd without trimming, unlike the phone and code getters.
        return newphonedEd.getText().toString();
    }

    public String getPhoneValue() {
        Logger.logDebugWithTag("dfy","newphoneEd.getText().toString() ="+phonevalueEd.getText().toString());
        return phonevalueEd.getText().toString().trim();
    }

    public String getCodeValue() {
        // Logs the phone field, then returns the trimmed code.
        Logger.logDebugWithTag("dfy","newphoneEd.getText().toString() ="+phonevalueEd.getText().toString());
        return verfycodeEditText.getText().toString().trim();
    }


    /**
     * time is in milliseconds and integer division drops the remainder, so 59999 shows "59s" and
     * 999 shows "0s". The button stays disabled until finishCountTime re-enables it and restores
     * its label.
     */
    public void startCountTime(long time) {
        isTimeStart=true;
        verfycodeTv.setEnabled(false);
        verfycodeTv.setText(time / 1000 + "s");
    }

    public void finishCountTime() {
        isTimeStart=false;
        verfycodeTv.setEnabled(true);
        verfycodeTv.setText(mRootView.getContext().getResources().getString(R.string.getverfycode));
    }

    public void clearphone(){
        phonevalueEd.setText("");
    }

    /**
     * Only R.id.phonevalueEd selects a field; for any other id phto stays null, TextUtils.isEmpty
     * treats null as empty, and the method shows the empty-number toast and returns false.
     */
    public boolean checkPhoneNumber(int idfrom) {

        String phto =null;
        if(idfrom==R.id.phonevalueEd)
        {
            phto=phonevalueEd.getText().toString();
        }
        if (TextUtils.isEmpty(phto)) {
            toast(mRootView.getContext().getResources().getString(R.string.phonenuminfotext));
            return false;
        }
        if (!CommonUtils.isPhoneNumber(phto)) {
            toast(mRootView.getContext().getResources().getString(R.string.infotext));
            return false;
        }
        return true;
    }
    public boolean checkPwdValid_new() {
        // Trimmed, so a password of only spaces is reported as empty.
        String password1 = newphonedEd.getText().toString().trim();
        Logger.logDebugWithTag("dfy", "password1=========" + " =" + "***");
        if (TextUtils.isEmpty(password1)) {
            toast("密码不能为空");
            return false;
        }

        return true;
    }
    public boolean checkPwdValid() {
        //获取输入的密码 并去掉前后空格
        String password1 = password_tv.getText().toString().trim();
        String password2 = password_tv.getText().toString().trim();
        if (!password1.equals(password2))
        {
            toast(mRootView.getContext().getResources().getString(R.string.pwd_not_same));
            return false;
        }
        if (TextUtils.isEmpty(password1)) {
            toast("密码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(password2)) {
            toast("确认密码不能为空");
            return false;
        }


        return true;
    }
    /**
     * Short toast on the root view's context; the _new validators and checkPhoneNumber use it,
     * while checkValid calls ToastHelper directly.
     */
    public void toast(String msg) {
        ToastHelper.showShort(mRootView.getContext(), msg);
    }
}
