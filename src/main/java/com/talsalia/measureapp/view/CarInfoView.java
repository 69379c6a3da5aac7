/*
 * Drives the car-details screen, which shows data read-only and can be switched so plate and power
 * can be edited. initView finds the widgets, limits the plate to 20 GB2312 bytes and hides the
 * submit and delete buttons. setData fills the fields and keeps plate, power and colour in
 * old_chepai, old_gonglv and old_color. setNetParams toggles between the editing and locked
 * states, and on locking sends CommonUtils.diff pairs of saved and current text to
 * mPresent.showInfo when the plate is filled and something changed. setData has to come first,
 * because the comparisons read the saved strings.
 */
package com.talsalia.measureapp.view;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.CarListDetailActivity;
import com.talsalia.measureapp.bean.CarInfoBean;

import app.binding.ViewListeners;
import app.util2.AppConstants;
import app.util2.CommonUtils;
import com.measure.core.util.DialogUtil;
import app.util2.ToastHelper;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;

/**
 * 车辆资料
 *
 */
public class CarInfoView extends ViewImpl {


    public static final String TAG = "CarInfoView";
    public TextView fanhui_tv;
    public ImageView backImage;
    public EditText zhongduanEd;
    public EditText pinpaiEd;
    public EditText leixingEd;
    public EditText jijuEd;
    public EditText kuanfuEd;
    public EditText chepaiEd;
    public TextView titletext;
    public EditText gonglvEd;
    public TextView colorTv;
    public LinearLayout chooseColor;
    public TextView submitTv;
    public TextView deleteTv;
    public ImageView bindImg;
    public ImageView bj_car_img;
    /**
     * Plate, power and colour as loaded by setData, with null turned into an empty string;
     * isChangeValue and the diffs compare against them.
     */
    public String old_chepai, old_gonglv, old_color;


    public DecimalFormat format = new DecimalFormat("0.00");

    /**
     * Decodes the bytes as GB2312; if the charset is unavailable the exception is swallowed and
     * null is returned.
     */
    private String gbToString(byte[] bytes) {
        String str = null;
        try {
            str = new String(bytes, "gb2312");// 将byte数组按照gb2312编码规则组成一个字符串
        } catch (UnsupportedEncodingException e) {
        }
        return str;
    }
    /**
     * Copies count bytes from begin into a new array; System.arraycopy throws if that range runs
     * past the end of src.
     */
    private byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        System.arraycopy(src, begin, bs, 0, count);
        return bs;
    }

    /**
     * Widgets are looked up one by one; the plate watcher is attached right after chepaiEd is
     * found, and submitTv and deleteTv start hidden.
     */
    @Override
    public void initView() {
        backImage = (ImageView) findViewById(R.id.backImage);
        bj_car_img = (ImageView) findViewById(R.id.bj_car_img);
        bj_car_img.setVisibility(View.VISIBLE);
        bindImg = (ImageView) findViewById(R.id.bindImg);
        fanhui_tv = (TextView) findViewById(R.id.fanhui_tv);
        titletext = (TextView) findViewById(R.id.titletext);
        titletext.setText("车辆资料");
        zhongduanEd = (EditText) findViewById(R.id.zhongduanEd);
        pinpaiEd = (EditText) findViewById(R.id.pinpaiEd);
        leixingEd = (EditText) findViewById(R.id.leixingEd);
        jijuEd = (EditText) findViewById(R.id.jijuEd);
        kuanfuEd = (EditText) findViewById(R.id.kuanfuEd);
        chepaiEd = (EditText) findViewById(R.id.chepaiEd);
        // Limits the plate to 20 bytes in GB2312, where ASCII letters and digits take one byte and
        // Chinese characters two; 11 Chinese characters make 22 bytes, so only the first 10 are
        // kept.
        chepaiEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String trim = chepaiEd.getText().toString();
                Editable editable = chepaiEd.getText();
                try {
                    // 超过20个字节时截断
                    if (trim.getBytes("gb2312").length > 20) {

                        // The cursor end is read before setText moves the cursor, so it can be
                        // restored afterwards.
                        int selectEndIndex = Selection.getSelectionEnd(editable);
                        String newStr = editable.toString();

                        try {
                            byte[] bs = trim.getBytes("gb2312");//将字符转化为byte数组
                            // The 20-byte cut can split a two-byte character, which then decodes
                            // as a broken last character.
                            byte[] bs1 = subBytes(bs, 0, 20);
                            trim = gbToString(bs1);// 将byte数组按照gb2312规则组成一个字符串
                            // This last character decides whether the cut text is kept or loses
                            // one more character.
                            String e=String.valueOf(trim.charAt(trim.length()-1));//获取最后一个字符
                            boolean isChinese= CommonUtils.isChinese(e);
                            boolean number= CommonUtils.isLetterOrDigit(e);
//                            是汉字、字母或数字就保留截取后的字符串
                            if (isChinese ||number){
                                // setText runs this watcher again; the text now fits in 20 bytes,
                                // so the nested call changes nothing.
                                chepaiEd.setText(trim);

                            }
//                            如果不是中文 或数字就向后删一个字符
                            else{
                                trim = trim.substring(0, trim.length()-1);
                                chepaiEd.setText(trim);

                            }
                            // Clamps the saved cursor end to the new length; a cursor at 15 in
                            // text cut to 10 characters goes to 10.
                            Editable newEd = chepaiEd.getText();
                            //恢复光标位置
                            Selection.setSelection(newEd, (selectEndIndex >= newEd.length()) ? newEd.length() : selectEndIndex);

                        } catch (UnsupportedEncodingException e1) {
                            e1.printStackTrace();
                        }
                    }
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        gonglvEd = (EditText) findViewById(R.id.gonglvEd);
        colorTv = (TextView) findViewById(R.id.colortv);
        chooseColor = (LinearLayout) findViewById(R.id.choosecolor);
        submitTv = (TextView) findViewById(R.id.carinfo_submitTv);
        deleteTv = (TextView) findViewById(R.id.deleteTv);
        submitTv.setVisibility(View.GONE);
        deleteTv.setVisibility(View.GONE);
    }


    @Override
    public void bindEvent() {
        // Only submit, delete, back and bj_car_img are bound here; chooseColor is not among them.
        ViewListeners.bindClick(mPresent, submitTv, deleteTv, backImage, bj_car_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_carinfo;
    }


    public String getTerNoStr() {
        return zhongduanEd.getText().toString();
    }

    /**
     * Null fields become empty strings; brand, work type and tool codes are shown by their names
     * from the AppConstants maps.
     */
    public void setData(CarInfoBean.DataBean data, String car_owner) {
        zhongduanEd.setText(data.getTerminal_no() == null ? "" : data.getTerminal_no().toString());
        pinpaiEd.setText(data.getBrand() == null ? "" : AppConstants.brandNames.get(data.getBrand().toString()));
        leixingEd.setText(data.getWork_type() == null ? "" : AppConstants.operationNames.get(data.getWork_type().toString()));
        String worktypeNo = data.getWork_type() == null ? "" : data.getWork_type().toString();
        // Work type 1 to 4 picks the harvester, tillage, planting or protection name map for the
        // machine tool; any other code leaves jijuEd unchanged.
        if (!TextUtils.isEmpty(worktypeNo)) {
            if (worktypeNo.equals("1")) {
                jijuEd.setText(data.getMachine_tools() == null ? "" : AppConstants.harvesterNames.get(data.getMachine_tools().toString()));
            } else if (worktypeNo.equals("2")) {
                jijuEd.setText(data.getMachine_tools() == null ? "" : AppConstants.tillageNames.get(data.getMachine_tools().toString()));
            } else if (worktypeNo.equals("3")) {
                jijuEd.setText(data.getMachine_tools() == null ? "" : AppConstants.plantingNames.get(data.getMachine_tools().toString()));
            } else if (worktypeNo.equals("4")) {
                jijuEd.setText(data.getMachine_tools() == null ? "" : AppConstants.protectionNames.get(data.getMachine_tools().toString()));
            }
        }
        kuanfuEd.setText(data.getWidth() == null ? "" : String.valueOf(data.getWidth()));

        chepaiEd.setText(data.getVehicle_no() == null ? "" : data.getVehicle_no().toString());
        // Drops a trailing ".0", so "80.0" becomes "80". Other fractions are kept.
        gonglvEd.setText(data.getStandard_power() == null ? "" : String.valueOf(data.getStandard_power()).replaceFirst("\\.0$", ""));
        colorTv.setText(data.getAppearance_color_id() == null ? "" : data.getAppearance_color_id().toString());

        // Built with the same conversions as the displayed text, so an untouched form compares
        // equal in isChangeValue.
        old_chepai = data.getVehicle_no() == null ? "" : data.getVehicle_no().toString();
        old_gonglv =data.getStandard_power() == null ? "" : String.valueOf(data.getStandard_power()).replaceFirst("\\.0$", "");

        old_color = data.getAppearance_color_id() == null ? "" : data.getAppearance_color_id().toString();


        // With no owner name the stamp is hidden; otherwise zhuyinzhang marks a match with
        // car_owner and fuyinzhang any other owner, both tilted 25 degrees.
        String car_owner_login = CarListDetailActivity.ownerName;
        if (car_owner_login == null) {
            bindImg.setVisibility(View.GONE);

        } else {
            if (car_owner_login.equals(car_owner)) {
                bindImg.setImageDrawable(ContextCompat.getDrawable(mRootView.getContext(), R.drawable.zhuyinzhang));
                bindImg.setVisibility(View.VISIBLE);
                bindImg.setRotation(25);
            } else {
                bindImg.setImageDrawable(ContextCompat.getDrawable(mRootView.getContext(), R.drawable.fuyinzhang));
                bindImg.setVisibility(View.VISIBLE);
                bindImg.setRotation(25);

            }

        }

    }


    /**
     * Only the plate is required; an empty plate shows a short toast and returns false.
     */
    public boolean checkValid() {

        if (TextUtils.isEmpty(chepaiEd.getText().toString())) {
            ToastHelper.showShort(mRootView.getContext(), "车牌号不能为空");
            return false;
        }
        return true;
    }


    /**
     * Checks plate, power and colour against the values from setData and returns true on the first
     * difference.
     */
    public boolean isChangeValue() {
        if (!old_chepai.equals(chepaiEd.getText().toString())) {
            return true;
        }
        if (!old_gonglv.equals(gonglvEd.getText().toString())) {
            return true;
        }
        if (!old_color.equals(colorTv.getText().toString())) {
            return true;
        }

        return false;
    }

    public void setNetParams(boolean isEdit) {

        // true locks plate, power and colour, relabels the button and shows delete; false enables
        // plate and power, leaves colorTv's enabled state as it is, and makes delete INVISIBLE.
        if (isEdit) {
            chepaiEd.setEnabled(false);
            gonglvEd.setEnabled(false);
            colorTv.setEnabled(false);
            submitTv.setText("编辑");
            deleteTv.setVisibility(View.VISIBLE);

            // An empty plate shows a toast and sends nothing, and && skips isChangeValue then;
            // unchanged fields also send nothing.
            if (checkValid() && isChangeValue()) {

                mPresent.showInfo(CommonUtils.diff(old_chepai, chepaiEd.getText().toString()),
                        CommonUtils.diff(old_gonglv, gonglvEd.getText().toString()),
                        CommonUtils.diff(old_color, colorTv.getText().toString()),
                        "", "");
            }
        }else{
            chepaiEd.setEnabled(true);
            gonglvEd.setEnabled(true);
            submitTv.setText("提交");
            deleteTv.setVisibility(View.INVISIBLE);
        }

    }






    /**
     * Opens the colour dialog and writes the chosen name into colorTv; ids other than the five
     * colour items leave the text and the dialog as they are.
     */
    public void showColorDialog() {
        DialogUtil.showDialog(mRootView.getContext(), "", true, null);
        DialogUtil.setItemClickListener(new DialogUtil.ItemClickListener() {
            @Override
            public void onItenClick(int Id) {
                if (Id == R.id.redtv) {
                    colorTv.setText("红色");
                    DialogUtil.dismissDialog();

                } else if (Id == R.id.greentv) {
                    colorTv.setText("绿色");
                    DialogUtil.dismissDialog();

                } else if (Id == R.id.yellowdtv) {
                    colorTv.setText("黄色");
                    DialogUtil.dismissDialog();

                } else if (Id == R.id.bluetv) {
                    colorTv.setText("蓝色");
                    DialogUtil.dismissDialog();

                } else if (Id == R.id.qitatv) {
                    colorTv.setText("其他");
                    DialogUtil.dismissDialog();

                }
            }
        });
    }
}
