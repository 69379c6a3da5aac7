/*
 * Runs a form for changing a phone number. initView looks up the old number, new number and code
 * fields and attaches a watcher that enables the code button only for a new number that passes
 * CommonUtils.isPhoneNumber while no countdown is running. The presenter calls startCountTime on
 * each tick and finishCountTime at the end; isTimeStart stops the watcher from re-enabling the
 * button in between. setNetParms runs checkValid, then sends the trimmed number and the code to
 * the presenter's showInfo.
 */
package com.talsalia.measureapp.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalia.measure.R;

import app.binding.ViewListeners;
import app.util2.CommonUtils;
import app.util2.Logger;
import app.util2.ToastHelper;

public class ChangePhoneView extends ViewImpl {
    public ImageView backImg;
    public TextView title;
    public EditText oldphoneEd;
    public EditText newphoneEd;
    public TextView changeTv;
    public TextView verfycodeTv;
    public EditText verfycodeEditText;
    public boolean isTimeStart = false;

    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent, changeTv, verfycodeTv, backImg);
    }

    @Override
    public void initView() {
        verfycodeEditText = (EditText) findViewById(R.id.changeverfycodeEd);
        newphoneEd = (EditText) findViewById(R.id.newphonedEd);
        changeTv = (TextView) findViewById(R.id.phonemodifyTv);
        verfycodeTv = (TextView) findViewById(R.id.changeverfycodeTv);
        oldphoneEd = (EditText) findViewById(R.id.oldphoneEd);
        backImg = (ImageView) findViewById(R.id.backImage);
        backImg.setVisibility(View.VISIBLE);
        title = (TextView) findViewById(R.id.titletext);
        title.setText("修改手机号码");
        newphoneEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is read from the field rather than from s; both hold the same content
                // after the change.
                String inPhone = newphoneEd.getText().toString();
                boolean matchResult = CommonUtils.isPhoneNumber(inPhone);
                if (TextUtils.isEmpty(inPhone)) {
                    verfycodeTv.setEnabled(false);
                } else {
                    if (matchResult) {
                        // While a countdown runs, typing a valid number leaves the button
                        // disabled.
                        if (!isTimeStart) {
                            verfycodeTv.setEnabled(true);
                        }
                    } else {
                        verfycodeTv.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    public void setPhoneValue(String phoneNumber) {
        oldphoneEd.setText(phoneNumber);
    }

    /**
     * The value is logged untrimmed but returned trimmed.
     */
    public String getPhoneValue() {
        Logger.logDebugWithTag("dfy", "newphoneEd.getText().toString() =" + newphoneEd.getText().toString());
        return newphoneEd.getText().toString().trim();
    }

    public void startCountTime(long millisUntilFinished) {
        isTimeStart = true;
        verfycodeTv.setEnabled(false);
        // Integer division drops the remainder, so 59999 ms shows as 59s.
        verfycodeTv.setText(millisUntilFinished / 1000 + "s");
    }

    public void finishCountTime() {
        isTimeStart = false;
        verfycodeTv.setEnabled(true);
        verfycodeTv.setText(mRootView.getContext().getResources().getString(R.string.getverfycode));
    }
    /**
     * The checks run in order, and the first one that fails shows its toast and returns false.
     * Validation reads the untrimmed number.
     */
    public boolean checkValid() {
        if (TextUtils.isEmpty(newphoneEd.getText().toString())) {
            ToastHelper.showShort(mRootView.getContext(), "新手机号不能为空");
            return false;
        } else if (!CommonUtils.isPhoneNumber(newphoneEd.getText().toString())) {
            ToastHelper.showShort(mRootView.getContext(), "请填写正确的手机号");
            return false;
        } else if (TextUtils.isEmpty(verfycodeEditText.getText().toString())) {
            ToastHelper.showShort(mRootView.getContext(), "验证码不能为空");
            return false;
        }
        return true;

    }

    public void setNetParms() {
        if (checkValid()) {
            // The phone is trimmed but the code is not, and the three remaining arguments are
            // empty strings.
            mPresent.showInfo(newphoneEd.getText().toString().trim(),
                    verfycodeEditText.getText().toString(), "", "", "");
        }
    }
}
