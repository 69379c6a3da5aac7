/*
 * Registration form view: initView looks up the fields, bindEvent sends clicks on the agreement
 * link, back button, code button and submit button to the presenter, and the two check methods
 * validate input before handing values on through showInfo. checkValue_phone fills only the phone
 * slot of showInfo, while checkValue fills all five in the order name, phone, gender, password,
 * code. startCountTime and finishCountTime switch the code button between a disabled countdown and
 * its enabled default label.
 */
package com.talsalia.measureapp.view;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.RegistActivity;

import app.binding.ViewListeners;
import app.util2.CommonUtils;
import app.util2.ToastHelper;

/**
 * 功能描述：注册
 */
public class RegisView extends ViewImpl {

    public EditText nameEd, phoneEd, pwdEd, verfycodeEd;
    public TextView verfycodeTv, submitTv, xieyiTv, title;
    public ImageView backImage;
    public RadioGroup menu_arr;
    public CheckBox xieyiBox;

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    public void initView() {
        nameEd = (EditText) findViewById(R.id.regist_nameEd);
        phoneEd = (EditText) findViewById(R.id.regist_phoneEd);
        pwdEd = (EditText) findViewById(R.id.regist_pwdEd);
        verfycodeEd = (EditText) findViewById(R.id.verfycodeEd);
        verfycodeTv = (TextView) findViewById(R.id.verfycodeTv);
        submitTv = (TextView) findViewById(R.id.submitTv);
        xieyiTv = (TextView) findViewById(R.id.tv_xieyi_intent);
        xieyiBox = (CheckBox) findViewById(R.id.cb_xieyi);
        menu_arr = (RadioGroup) findViewById(R.id.menu_arr);
        backImage = (ImageView) findViewById(R.id.backImage);
        title = (TextView) findViewById(R.id.titletext);
        title.setText("注册");
    }

    @Override
    public void bindEvent() {
        // mPresent is passed as the click target for these four views, so their taps reach the
        // presenter.
        ViewListeners.bindClick(mPresent, xieyiTv, backImage, verfycodeTv, submitTv);
    }

    public String getPhoneStr() {
        // Trimmed, so a number typed with surrounding spaces still validates.
        return phoneEd.getText().toString().trim();
    }

    public void setPhoneStr(String phone) {
        phoneEd.setText(phone);
    }

    public String getGender() {
        // Female maps to "1"; any other checked id, including none checked (-1), gives "0".
        return menu_arr.getCheckedRadioButtonId() == R.id.femail ? "1" : "0";
    }

    /** 获取验证码前：校验手机号，通过后交给页面去验证手机号是否已注册 */
    public boolean checkValue_phone() {
        String phone = getPhoneStr();
        if (TextUtils.isEmpty(phone)) {
            toast(mRootView.getContext().getResources().getString(R.string.phonenuminfotext));
            return false;
        }
        if (!CommonUtils.isPhoneNumber(phone)) {
            toast(mRootView.getContext().getResources().getString(R.string.infotext));
            return false;
        }
        // Only the phone slot is filled here; the other four arguments are empty strings.
        mPresent.showInfo("", phone, "", "", "");
        return true;
    }

    /** 提交注册：依次校验用户名、手机号、密码、验证码和协议，只提示第一个不通过的 */
    public boolean checkValue() {
        String name = nameEd.getText().toString().trim();
        String phone = getPhoneStr();
        // Password and code are trimmed as well, so spaces alone count as empty.
        String pwd = pwdEd.getText().toString().trim();
        String code = verfycodeEd.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("用户名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            toast(mRootView.getContext().getResources().getString(R.string.phonenuminfotext));
            return false;
        }
        // Checks stop at the first failure: a valid name with phone "123" stops here even when
        // password and code are empty.
        if (!CommonUtils.isPhoneNumber(phone)) {
            toast(mRootView.getContext().getResources().getString(R.string.infotext));
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            toast("密码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            toast("验证码不能为空");
            return false;
        }
        if (!xieyiBox.isChecked()) {
            toast("请先阅读并同意用户协议");
            return false;
        }
        // Values reach the presenter only after every check has passed.
        mPresent.showInfo(name, phone, getGender(), pwd, code);
        return true;
    }

    /** 从协议页确认返回：勾选同意 */
    public boolean getcheckbox() {
        xieyiBox.setChecked(true);
        // The static flag on RegistActivity is set too, so it stays true beyond this view's
        // lifetime.
        RegistActivity.checkFlag = true;
        // Returns the state just set, which is true.
        return xieyiBox.isChecked();
    }

    public void startCountTime(long millisUntilFinished) {
        verfycodeTv.setEnabled(false);
        // Integer division drops the remainder: 59999 ms shows "59s".
        verfycodeTv.setText((millisUntilFinished / 1000) + "s");
    }

    public void finishCountTime() {
        verfycodeTv.setEnabled(true);
        // Restores the default label from resources along with the enabled state.
        verfycodeTv.setText(mRootView.getContext().getResources().getString(R.string.getverfycode));
    }

    public void toast(String msg) {
        ToastHelper.showShort(mRootView.getContext(), msg);
    }
}
