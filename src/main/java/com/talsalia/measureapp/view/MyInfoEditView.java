/*
 * Drives the profile edit form, which shows name, phone, gender and masked ID card and driving
 * licence numbers. It keeps the unmasked numbers and the values first loaded, and hands old and
 * new values to the presenter. setData fills the form and records the originals. Focus changes on
 * the two card fields swap the masked text for the real value and copy edits back through
 * shwoOrCloseNumber. checkValid must pass before setParams sends the pairs, and the submit view is
 * enabled only while the name field has text.
 */
package com.talsalia.measureapp.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

public class MyInfoEditView extends ViewImpl {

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

    /**
     * Values as loaded in setData; setParams pairs each with its current value.
     */
    public String oldSex;
    public String oldName;
    public String old_idCard;
    public String old_driveCard;
    public EditText driverCardEd;

    //保存真实数据
    public String idCardStr;
    /**
     * Together with idCardStr, holds the unmasked card numbers while the fields may show
     * handlerData's masked form; validation and setParams read these strings, not the fields.
     */
    public String driverStr;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myinfo_edit;
    }

    @Override
    public void initView() {
        rr_back = (RelativeLayout) findViewById(R.id.rr_back);
        bj_car_img = (ImageView) findViewById(R.id.bj_car_img);
        bj_car_img.setVisibility(View.INVISIBLE);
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
        // The default check happens before the listener below is attached, so genderStr is set by
        // hand here.
        setSexString(R.id.mail);


        menu_arr.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                setSexString(checkedId);
            }
        });

        // Enables the submit view only while the name field holds at least one character; the
        // setText in setData also fires this.
        nameEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(s.length()>0){
                    tijiaotv.setEnabled(true);
                }else{
                    tijiaotv.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void setData(MyInfoBean.DataBean bean){

        myusernameEd.setText(bean.getUser_name());
        nameEd.setText(bean.getUser_name());
        oldName = bean.getUser_name();
        myphoneEd.setText(bean.getPhone());

        int sex = bean.getGender();

        // Only 0 and 1 are handled: any other gender leaves oldSex and the radio group as they
        // were. Checking a radio fires the listener from initView, which updates genderStr.
        if (sex == 0) {
            oldSex = "0";
            RadioButton mailRadio = (RadioButton)menu_arr.findViewById(R.id.mail);
            mailRadio.setChecked(true);
        } else if (sex == 1) {
            oldSex = "1";
            RadioButton femailRadio = (RadioButton) menu_arr.findViewById(R.id.femail);
            femailRadio.setChecked(true);
        }

        // A null number becomes an empty string, so handlerData can call length() and checkValid
        // skips the check.
        idCardStr = ( bean.getId_number() == null) ? "": bean.getId_number().toString();
        driverStr = ( bean.getDrive_license() == null) ? "": bean.getDrive_license().toString();

        old_idCard = (bean.getId_number() == null) ? "" : bean.getId_number().toString();
        old_driveCard = (bean.getDrive_license() == null) ? "" :  bean.getDrive_license().toString();


        //input it
        handlerData(idCardEd, idCardStr);
        handlerData(driverCardEd, driverStr);


    }

    /**
     * Writes data into basedView with positions 2 to 8 and 14 to 17 replaced by '*' where they
     * exist. "ABCDEFGHIJKLMNOPQR" shows as "AB*******JKLMN****", and "ABCDE" shows as "AB***".
     * data must not be null.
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
        ViewListeners.bindClick(mPresent, backImg, rr_back, editImg, tijiaotv, bj_car_img);
        // Focus changes on the two card fields go to mPresent; the matching unmask-and-store logic
        // is in shwoOrCloseNumber.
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
     * Clearing focus first fires the focus-change handling bound in bindEvent, so a card field
     * still being edited gives up focus before idCardStr and driverStr are checked. The name must
     * be non-blank after trimming. Empty card numbers are allowed, but a non-empty one must pass
     * CommonUtils.isIdCardNumber.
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
     * Every argument except the phone joins the loaded value with the current one through
     * CommonUtils.joinWithPipe. The name is trimmed, and the card numbers come from the stored
     * strings rather than the possibly masked fields.
     */
    public void setParams() {

        mPresent.showInfo(CommonUtils.joinWithPipe(oldName, nameEd.getText().toString().trim()),
                CommonUtils.joinWithPipe(oldSex, genderStr),
                CommonUtils.joinWithPipe(old_idCard, idCardStr),
                CommonUtils.joinWithPipe(old_driveCard, driverStr),
                myphoneEd.getText().toString());
    }

    /**
     * Ids other than the two radios leave genderStr unchanged.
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
     * On focus gain the field shows the stored real number so it can be edited; on focus loss the
     * trimmed field text is stored back. Ids other than the two card fields are ignored.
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
