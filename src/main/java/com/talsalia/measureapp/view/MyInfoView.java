/*
 * Fills the profile screen from a MyInfoBean.DataBean and records the loaded values. The card
 * fields show masked text from handlerData, and focus changes swap in the stored real numbers
 * through shwoOrCloseNumber. checkValid and setParams validate the form and send old and new
 * values to the presenter. The gender radio group keeps genderStr at "0" or "1" from initView on.
 */
package com.talsalia.measureapp.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.MyInfoBean;

import app.binding.ViewListeners;
import app.util2.CommonUtils;
import app.util2.Logger;
import app.util2.ToastHelper;

/**
 * Profile screen. It shares its layout ids and fields with MyInfoEditView, and also writes the
 * gender as text into tv_xb.
 */
public class MyInfoView extends ViewImpl {

    public ImageView backImg;
    public TextView titleTv;
    public EditText myusernameEd;
    public EditText myphoneEd;
    public EditText nameEd;
    public EditText idCardEd;
    public RadioGroup menu_arr;
    public ImageView editImg;
    public TextView tijiaotv;
    public String genderStr;
    public ImageView bj_car_img;
    public RelativeLayout rr_back;

    public String oldSex;
    public String oldName;
    public String old_idCard;
    public String old_driveCard;
    public EditText driverCardEd;

    //保存真实数据
    public String idCardStr;
    /**
     * With idCardStr, keeps the unmasked numbers; the card fields may show only masked text, so
     * the checks and setParams read these strings.
     */
    public String driverStr;
    public TextView tv_xb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myinfo;
    }

    @Override
    public void initView() {
        tv_xb = (TextView) findViewById(R.id.tv_xb);
        bj_car_img = (ImageView) findViewById(R.id.bj_car_imgview);
        bj_car_img.setVisibility(View.VISIBLE);

        rr_back = (RelativeLayout) findViewById(R.id.rr_back);
        backImg = (ImageView) findViewById(R.id.backImage);
        backImg.setVisibility(View.VISIBLE);
        titleTv = (TextView) findViewById(R.id.titletext);
        titleTv.setText(mRootView.getContext().getString(R.string.myinfo));

        editImg = (ImageView) findViewById(R.id.editImg);
        myusernameEd = (EditText) findViewById(R.id.myusernameEd);
        myphoneEd = (EditText) findViewById(R.id.myphoneEd);
        nameEd = (EditText) findViewById(R.id.nameEd);
        idCardEd = (EditText) findViewById(R.id.idCardEd);
        driverCardEd = (EditText) findViewById(R.id.driverCardEd);
        menu_arr = (RadioGroup) findViewById(R.id.menu_arr);
        tijiaotv = (TextView) findViewById(R.id.tijiaotv);

        //默认
        RadioButton mailRadio = (RadioButton)menu_arr.findViewById(R.id.mail);
        mailRadio.setChecked(true);
        // Set by hand because the default check is made before the listener below exists.
        setSexString(R.id.mail);


        menu_arr.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setSexString(checkedId);
            }
        });

    }

    public void setData(MyInfoBean.DataBean bean){

        String name = bean.getUser_name();
        // An empty user name falls back to the login name, and that value is also stored as
        // oldName.
        if (TextUtils.isEmpty(name)) {
            name = bean.getLogin_name();
        }

        myusernameEd.setText(name);

        //原值资料存储
        nameEd.setText(name);
        oldName = name;

        myphoneEd.setText(bean.getPhone());

        int sex = bean.getGender();

        if (sex == 0) {
            tv_xb.setText("男");
        } else if (sex == 1) {
            tv_xb.setText("女");
        }
        // oldSex records any gender value, but only 1 selects the female radio. Any other value,
        // such as 2, checks the male radio while tv_xb keeps its previous text.
        oldSex = String.valueOf(sex);
        ((RadioButton) menu_arr.findViewById(sex == 1 ? R.id.femail : R.id.mail)).setChecked(true);

        // Null numbers become empty strings, so handlerData can call length() and checkValid skips
        // them.
        idCardStr = ( bean.getId_number() == null) ? "": bean.getId_number().toString();
        driverStr = ( bean.getDrive_license() == null) ? "": bean.getDrive_license().toString();

        old_idCard = (bean.getId_number() == null) ? "" : bean.getId_number().toString();
        old_driveCard = (bean.getDrive_license() == null) ? "" :  bean.getDrive_license().toString();

        //input it
        handlerData(idCardEd, idCardStr);
        handlerData(driverCardEd, driverStr);

    }

    /**
     * Masks positions 2 to 8 and 14 to 17 of data with '*' where present and puts the result in
     * basedView. An 18-character value keeps 7 characters visible, so "ABCDEFGHIJKLMNOPQR" becomes
     * "AB*******JKLMN****". Shorter text is masked only up to its length.
     */
    public void handlerData(EditText basedView, String data) {

        StringBuffer sbff = new StringBuffer();
        int len = data.length();
        sbff.append(data);

        for (int i = 0; i < len; i++) {

            if ((i != 2) && (i != 3) && (i != 4) && (i != 5) && (i != 6) && (i != 7)
                    && (i != 8) && (i != 8) && (i != 14) && (i != 15) && (i != 16) && (i != 17)) {

            } else {
                sbff.setCharAt(i, '*');
            }
        }


        basedView.setText(sbff.toString());

    }

    @Override
    public void bindEvent() {
        // backImg is made visible in initView but is not bound here; rr_back is. Focus changes on
        // the card fields go to mPresent.
        ViewListeners.bindClick(mPresent, rr_back, editImg, tijiaotv, bj_car_img);
        ViewListeners.bindFocusChange(mPresent, idCardEd, driverCardEd);
    }

    public String getNameValue() {
        return myusernameEd.getText().toString();
    }

    public void setNameValue() {
        myusernameEd.setText(nameEd.getText().toString());
    }

    public String getPhoneValue() {
        return myphoneEd.getText().toString();
    }

    public void setPhoneValue(String phone) {
        myphoneEd.setText(phone);
    }

    /**
     * Focus is cleared first so the card fields' focus-loss handling can run before idCardStr and
     * driverStr are read. The name must be non-blank after trimming. Card numbers may be empty,
     * but a non-empty one must pass CommonUtils.isIdCardNumber.
     */
    public boolean checkValid() {

        idCardEd.clearFocus();
        driverCardEd.clearFocus();

        if (TextUtils.isEmpty(nameEd.getText().toString().trim())) {
            ToastHelper.showShort(mRootView.getContext(), "姓名不能为空");
            return false;
        }


        if (!TextUtils.isEmpty(idCardStr)) {

            if (!CommonUtils.isIdCardNumber(idCardStr)) {
                ToastHelper.showShort(mRootView.getContext(), "请填写正确的身份证号");
                return false;
            }
        }

        if (!TextUtils.isEmpty(driverStr)) {
            if (!CommonUtils.isIdCardNumber(driverStr)) {
                ToastHelper.showShort(mRootView.getContext(), "请填写正确的驾驶证号");
                return false;
            }
        }


        return true;
    }

    /**
     * Passes name, gender and both card numbers as loaded/current pairs joined by
     * CommonUtils.joinWithPipe, plus the phone field as it stands.
     */
    public void setParams() {

        mPresent.showInfo(CommonUtils.joinWithPipe(oldName, nameEd.getText().toString().trim()),
                CommonUtils.joinWithPipe(oldSex, genderStr),
                CommonUtils.joinWithPipe(old_idCard, idCardStr),
                CommonUtils.joinWithPipe(old_driveCard, driverStr),
                myphoneEd.getText().toString());
    }

    /**
     * mail maps to "0" and femail to "1"; any other id keeps the previous genderStr.
     */
    public void setSexString(int id) {

        switch (id) {

            case R.id.mail:
                genderStr = "0";
                break;

            case R.id.femail:
                genderStr = "1";
                break;

        }
        Logger.logDebugWithTag("dfy", "genderStr = " + genderStr);

    }

    /**
     * Focus gain puts the stored real number into the field for editing; focus loss saves the
     * trimmed field text. Ids other than the two card fields do nothing.
     */
    public void shwoOrCloseNumber(boolean hasFocus, int editId) {

        if (hasFocus) {

            if (editId == R.id.idCardEd) {
                idCardEd.setText(idCardStr);
            } else if (editId == R.id.driverCardEd) {

                Logger.logDebugWithTag("dfy", "驾驶证获取焦点 driverStr = " + driverStr);
                driverCardEd.setText(driverStr);
            }


        } else {

            if (editId == R.id.idCardEd) {
                idCardStr = idCardEd.getText().toString().trim();
            } else if (editId == R.id.driverCardEd) {
                driverStr = driverCardEd.getText().toString().trim();
            }

        }

    }

}
