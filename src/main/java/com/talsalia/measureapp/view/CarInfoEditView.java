/*
 * Drives the editable car-details screen. initView finds the widgets and limits the plate field to
 * 20 GB2312 bytes. setData fills the fields from a CarInfoBean.DataBean and keeps plate, power and
 * colour in old_chepai, old_gonglv and old_color; those values are the baseline for isChangeValue,
 * for the CommonUtils.diff pairs passed to mPresent.showInfo, and for setcancel, which writes them
 * back. setNetParams enters editing mode and submits changes, setNetParams_baocun locks the fields
 * and submits, and setcancel returns to read-only mode. setData has to run before any of these,
 * because they all read the three saved strings.
 */
package com.talsalia.measureapp.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
public class CarInfoEditView extends ViewImpl {


    public static final String TAG = "CarInfoView";
    public TextView fanhui_tv;
    public ImageView backImage;
    public EditText zhongduanEd;
    public EditText pinpaiEd;
    public EditText leixingEd;
    public EditText jijuEd;
    public EditText kuanfuEd;
    public TextView titletext;
    public TextView colorTv;
    public LinearLayout chooseColor;
    public TextView submitTv;
    public TextView deleteTv;
    public ImageView bindImg;
    public ImageView bj_car_img;
    /**
     * Plate, power and colour as last loaded by setData, with null turned into an empty string;
     * compared with the current text to detect edits and copied back on cancel.
     */
    public String old_chepai, old_gonglv, old_color;
    public TextView cancel;
    public ImageView yanse_jt;
    public ImageView bj_car_imgview;
    public EditText chepaiEd;
    public EditText gonglvEd;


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
     * Copies count bytes starting at begin into a new array; System.arraycopy throws if that range
     * runs past the end of src.
     */
    private byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        System.arraycopy(src, begin, bs, 0, count);
        return bs;
    }

    /**
     * Looks up every widget and attaches the plate limit; bj_car_imgview starts visible,
     * setNetParams hides it and setcancel shows it again.
     */
    @Override
    public void initView() {
        yanse_jt = (ImageView) findViewById(R.id.yanse_jt);
        cancel = (TextView) findViewById(R.id.cancel);
        bj_car_imgview = (ImageView) findViewById(R.id.bj_car_imgview);
        backImage = (ImageView) findViewById(R.id.backImage);
        bj_car_img = (ImageView) findViewById(R.id.bj_car_img);
        bj_car_imgview.setVisibility(View.VISIBLE);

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
        gonglvEd = (EditText) findViewById(R.id.gonglvEd);

        colorTv = (TextView) findViewById(R.id.colortv);
        chooseColor = (LinearLayout) findViewById(R.id.choosecolor);
        submitTv = (TextView) findViewById(R.id.carinfo_submitTv);
        deleteTv = (TextView) findViewById(R.id.deleteTv);
        // Keeps the plate within 20 bytes in GB2312, where ASCII letters and digits take one byte
        // and Chinese characters two; for example, 8 Chinese characters plus 5 digits is 21 bytes,
        // so the text is cut.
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

                        // The cursor end is read before setText, which moves the cursor, so it can
                        // be put back afterwards.
                        int selectEndIndex = Selection.getSelectionEnd(editable);
                        String newStr = editable.toString();

                        try {
                            byte[] bs = trim.getBytes("gb2312");//将字符转化为byte数组
                            // Keeps the first 20 bytes; the cut can fall in the middle of a
                            // two-byte character, which then decodes as a broken last character.
                            byte[] bs1 = subBytes(bs, 0, 20);
                            trim = gbToString(bs1);// 将byte数组按照gb2312规则组成一个字符串
                            // The last decoded character decides whether the cut text is kept as
                            // it is or loses one more character.
                            String e=String.valueOf(trim.charAt(trim.length()-1));//获取最后一个字符
                            boolean isChinese= CommonUtils.isChinese(e);
                            boolean number= CommonUtils.isLetterOrDigit(e);
//                            是汉字、字母或数字就保留截取后的字符串
                            if (isChinese ||number){
                                // setText runs this watcher again; the shortened text no longer
                                // exceeds 20 bytes, so the nested call leaves it alone.
                                chepaiEd.setText(trim);

                            }
//                            如果不是中文 或数字就向后删一个字符
                            else{
                                // Dropping the last character leaves text built from at most 19 of
                                // the original bytes.
                                trim = trim.substring(0, trim.length()-1);
                                chepaiEd.setText(trim);

                            }

                            // The saved cursor end is clamped to the new length; for example, a
                            // cursor at 14 in text cut to 12 characters ends up at 12.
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
    }


    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent, chooseColor, submitTv, deleteTv, backImage, bj_car_imgview,cancel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_carinfo_edit;
    }

    /**
     * Shows bj_car_img and hides save and delete with INVISIBLE, so the two buttons keep their
     * layout space.
     */
    public void getBj_success() {
        bj_car_img.setVisibility(View.VISIBLE);
        submitTv.setVisibility(View.INVISIBLE);
        deleteTv.setVisibility(View.INVISIBLE);
    }


    public String getTerNoStr() {
        return zhongduanEd.getText().toString();
    }

    /**
     * Null fields become empty strings; brand, work type and tool codes are shown by name, looked
     * up in the AppConstants maps by the code's string form.
     */
    public void setData(CarInfoBean.DataBean data, String car_owner) {
        zhongduanEd.setText(data.getTerminal_no() == null ? "" : data.getTerminal_no().toString());
        pinpaiEd.setText(data.getBrand() == null ? "" : AppConstants.brandNames.get(data.getBrand().toString()));
        leixingEd.setText(data.getWork_type() == null ? "" : AppConstants.operationNames.get(data.getWork_type().toString()));
        String worktypeNo = data.getWork_type() == null ? "" : data.getWork_type().toString();
        // The work type chooses the name map for the machine tool: 1 harvester, 2 tillage, 3
        // planting, 4 protection; any other code leaves jijuEd unchanged.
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
        // Drops a trailing ".0" of the power's string form. For example, "80.0" becomes "80";
        // other fractions are kept.
        gonglvEd.setText(data.getStandard_power() == null ? "" : String.valueOf(data.getStandard_power()).replaceFirst("\\.0$", ""));
        colorTv.setText(data.getAppearance_color_id() == null ? "" : data.getAppearance_color_id().toString());

        // The saved values use the same conversions as the displayed text, so an untouched form
        // compares equal in isChangeValue.
        old_chepai = data.getVehicle_no() == null ? "" : data.getVehicle_no().toString();
        old_gonglv =data.getStandard_power() == null ? "" : String.valueOf(data.getStandard_power()).replaceFirst("\\.0$", "");

        old_color = data.getAppearance_color_id() == null ? "" : data.getAppearance_color_id().toString();

        Log.d(TAG, "setData: =car_owner==" + CarListDetailActivity.ownerName + "===" + car_owner);
        // With no owner name in CarListDetailActivity the stamp image is left as it is; otherwise
        // the zhuyinzhang stamp is shown when it equals car_owner and the fuyinzhang stamp when it
        // does not, both tilted 25 degrees.
        if (CarListDetailActivity.ownerName != null) {
            Log.d(TAG, "onBindViewHolder: 0000");
            if (CarListDetailActivity.ownerName.equals(car_owner)) {
                Log.d(TAG, "onBindViewHolder: 11111");
                bindImg.setImageDrawable(ContextCompat.getDrawable(mRootView.getContext(), R.drawable.zhuyinzhang));
                bindImg.setVisibility(View.VISIBLE);
                bindImg.setRotation(25);
            } else {
                Log.d(TAG, "onBindViewHolder: 2222");
                bindImg.setImageDrawable(ContextCompat.getDrawable(mRootView.getContext(), R.drawable.fuyinzhang));
                bindImg.setVisibility(View.VISIBLE);
                bindImg.setRotation(25);
                Log.d(TAG, "setData: =car_owner=22221=" + CarListDetailActivity.ownerName);
            }
        }


    }



    /**
     * Compares plate, power and colour in that order with the values from setData and returns on
     * the first difference; no other field is compared.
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

//    保存 并且回显
    public void setNetParams(boolean isEdit) {

            // Puts plate, power and colour into editing mode: enabled and green, with cancel,
            // delete and save shown and the edit image and colour arrow hidden.
            chepaiEd.setEnabled(true);
            gonglvEd.setEnabled(true);
            colorTv.setEnabled(true);
            submitTv.setText("保存");
            chepaiEd.setTextColor(Color.parseColor("#089900"));
            gonglvEd.setTextColor(Color.parseColor("#089900"));
            colorTv.setTextColor(Color.parseColor("#089900"));
            bj_car_imgview.setVisibility(View.GONE);//编辑
        cancel.setVisibility(View.VISIBLE);//取消
            deleteTv.setVisibility(View.VISIBLE);//删除
            submitTv.setVisibility(View.VISIBLE);//保存
        yanse_jt.setVisibility(View.GONE);


        // Nothing is sent when the plate is empty (a toast appears) or when none of the three
        // fields differs from its saved value; && skips isChangeValue once checkValid fails.
        if (checkValid() && isChangeValue()) {
          // Each argument goes through CommonUtils.diff with the old and current text of the same
          // field. The last two arguments are always empty.
          mPresent.showInfo(CommonUtils.diff(old_chepai, chepaiEd.getText().toString()),
                          CommonUtils.diff(old_gonglv, gonglvEd.getText().toString()),
                          CommonUtils.diff(old_color, colorTv.getText().toString()),
                          "", "");
          }


         }

//    保存 并且回显
    public void setNetParams_baocun() {

        // Locks the fields and then submits the diffs in every case, without calling checkValid or
        // isChangeValue, unlike setNetParams.
        chepaiEd.setEnabled(false);
        gonglvEd.setEnabled(false);
        colorTv.setEnabled(false);
        submitTv.setText("保存");
        deleteTv.setVisibility(View.VISIBLE);


        mPresent.showInfo(CommonUtils.diff(old_chepai, chepaiEd.getText().toString()),
                CommonUtils.diff(old_gonglv, gonglvEd.getText().toString()),
                CommonUtils.diff(old_color, colorTv.getText().toString()),
                "", "");


    }

    //    取消
    @SuppressLint("ResourceAsColor")
    public void setcancel(boolean isEdit) {

        // Leaves editing mode: the edit image returns, the action buttons and colour arrow are
        // hidden, and the three fields are disabled and greyed.
        bj_car_imgview.setVisibility(View.VISIBLE);//编辑
        cancel.setVisibility(View.GONE);//取消
        submitTv.setVisibility(View.GONE);//保存
        deleteTv.setVisibility(View.GONE);//删除
        yanse_jt.setVisibility(View.GONE);

        chepaiEd.setEnabled(false);
        gonglvEd.setEnabled(false);
        colorTv.setEnabled(false);
        chepaiEd.setTextColor(Color.parseColor("#414141"));
        gonglvEd.setTextColor(Color.parseColor("#414141"));
        colorTv.setTextColor(Color.parseColor("#414141"));
        // Writes the saved values back, discarding any edits; the plate setText also passes
        // through the 20-byte watcher.
        chepaiEd.setText(old_chepai);
        gonglvEd.setText(old_gonglv);
        colorTv.setText(old_color);


    }


    /**
     * Opens the colour dialog through DialogUtil and writes the chosen name into colorTv, the text
     * setNetParams compares with old_color; an id other than the five colour items leaves the text
     * and the dialog as they are.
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
