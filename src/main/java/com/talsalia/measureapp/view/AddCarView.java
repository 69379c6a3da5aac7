/*
 * Builds the add-vehicle form. initView looks up the inputs from activity_addcar, sets the title
 * and attaches three text watchers, and bindEvent hands the clickable views to
 * ViewListeners.bindClick together with mPresent. The zhongduanEd and chepaiEd watchers copy their
 * text into str_edit and str_edit_chepai and, when a lowercase ASCII letter is present, post a
 * Runnable on handler that rewrites the field in upper case after 300 ms. setData fills the form
 * from a ScanBean.DataBean, checkValid gates submission, and tranParams forwards the entered
 * values to mPresent.showInfo, while startCountTime and finishCountTime drive the get-code label.
 */
package com.talsalia.measureapp.view;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.AddCarActivity;
import com.talsalia.measureapp.bean.ScanBean;

import app.binding.ViewListeners;
import app.util2.AppConstants;
import com.measure.core.util.DialogUtil;
import app.util2.ToastHelper;

import java.io.UnsupportedEncodingException;

public class AddCarView extends ViewImpl {

    public EditText verfycodeEd;
    public EditText zhongduanEd;
    public EditText pinpaiEd;
    public EditText chepaiEd;
    public EditText jijuEd;
    public EditText leixingEd;
    public EditText kuanfuEd;
    public EditText gonglvEd;
    public TextView getCodeTv;
    public TextView submitTv;
    public TextView deleteTv;
    public TextView colorTv;
    public LinearLayout chooseColor;
    public TextView fanhui_tv;
    public ImageView backImg;
    public TextView title;
    public ImageView scanImg;

    /**
     * Latest full text of zhongduanEd, written by its watcher and read by UpperCase when it runs,
     * so the runnable uses the text as it is at run time rather than at post time.
     */
    public String str_edit;
    public String str_edit_chepai;

    @Override
    public int getLayoutId() {
        return R.layout.activity_addcar;
    }

    @Override
    public void initView() {
        submitTv = (TextView) findViewById(R.id.submitTv);
        fanhui_tv = (TextView) findViewById(R.id.fanhui_tv);
        backImg = (ImageView) findViewById(R.id.backImage);
        backImg.setVisibility(View.VISIBLE);
        title = (TextView) findViewById(R.id.titletext);
        title.setText(mRootView.getContext().getString(R.string.addcar));
        scanImg = (ImageView) findViewById(R.id.scanImg);
        getCodeTv = (TextView) findViewById(R.id.getCodeTv);
        verfycodeEd = (EditText) findViewById(R.id.bind_verfycodeEd);
        zhongduanEd = (EditText) findViewById(R.id.zhongduanEd);
        pinpaiEd = (EditText) findViewById(R.id.pinpaiEd);
        leixingEd = (EditText) findViewById(R.id.leixingEd);
        jijuEd = (EditText) findViewById(R.id.jijuEd);
        kuanfuEd = (EditText) findViewById(R.id.kuanfuEd);
        chepaiEd = (EditText) findViewById(R.id.chepaiEd);
        gonglvEd = (EditText) findViewById(R.id.gonglvEd);
        colorTv = (TextView) findViewById(R.id.colortv);
        chooseColor = (LinearLayout) findViewById(R.id.choosecolor);

        zhongduanEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than only the changed span s, so every character is
                // checked on each change.
                str_edit = zhongduanEd.getText().toString();
                Log.d("222222222222222222", "onTextChanged: " + str_edit.toString());
                for (int i = 0; i < str_edit.length(); i++) {
                    char c = str_edit.charAt(i);
                    // 97 to 122 is the ASCII range 'a' to 'z'; once UpperCase has rewritten the
                    // text no character falls in it, so the setText inside the runnable re-fires
                    // this watcher without posting again.
                    if ((c - 0) >= 97 && (c - 0) <= 122) {
                        handler.postDelayed(UpperCase, 300);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        chepaiEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same scheme as the zhongduanEd watcher, with its own field and its own runnable.
                str_edit_chepai = chepaiEd.getText().toString();
                Log.d("222222222222222222", "onTextChanged: " + str_edit_chepai.toString());
                for (int i = 0; i < str_edit_chepai.length(); i++) {
                    char c = str_edit_chepai.charAt(i);
                    if ((c - 0) >= 97 && (c - 0) <= 122) {
                        handler.postDelayed(UpperCase_chepai, 300);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        verfycodeEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps submitTv enabled only while a code is typed; clearing the field disables
                // it again.
                if (TextUtils.isEmpty(verfycodeEd.getText().toString())) {
                    submitTv.setEnabled(false);
                } else {
                    submitTv.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Created without a Looper argument, so it binds to the thread that constructs this view and
     * the posted runnables run there, where changing the EditTexts is allowed.
     */
    public Handler handler = new Handler();
    public Runnable UpperCase = new Runnable() {
        @Override
        public void run() {
            System.out.println("UpdateThread");
            zhongduanEd.setText(str_edit.toUpperCase());
            // Moves the cursor to the end, since setText would otherwise leave it at the start.
            zhongduanEd.setSelection(str_edit.length());
        }
    };

    public Runnable UpperCase_chepai = new Runnable() {
        @Override
        public void run() {
            System.out.println("UpdateThread");
            chepaiEd.setText(str_edit_chepai.toUpperCase());
            chepaiEd.setSelection(str_edit_chepai.length());
        }
    };

    @Override
    public void bindEvent() {
        // Each listed view, including title and zhongduanEd, is passed with mPresent so its clicks
        // are routed through ViewListeners.bindClick.
        ViewListeners.bindClick(mPresent, submitTv,backImg,fanhui_tv,scanImg,chooseColor,getCodeTv,title,zhongduanEd);
    }


    /**
     * Enables or disables the get-code button and the code input together.
     */
    public void setCodeCanUse(boolean can) {
        getCodeTv.setEnabled(can);
        verfycodeEd.setEnabled(can);
    }

    /**
     * Checks run in order and the first empty one shows a toast and returns false, so at most one
     * message appears per call; the terminal number is read from the static
     * AddCarActivity.terminalNo rather than from zhongduanEd.
     */
    public boolean checkValid() {
        if (TextUtils.isEmpty(AddCarActivity.terminalNo)) {
            ToastHelper.showShort(mRootView.getContext(), "终端编号号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(chepaiEd.getText().toString())) {
            ToastHelper.showShort(mRootView.getContext(), "车牌号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(verfycodeEd.getText().toString())) {
            ToastHelper.showShort(mRootView.getContext(), "验证码不能为空");
            return false;
        }
        return true;
    }

    /**
     * Passes plate, gonglvEd value, color label and code in that order, all trimmed except the
     * color label, with an empty string as the fifth argument.
     */
    public void tranParams() {
        mPresent.showInfo(
                chepaiEd.getText().toString().trim(),
                gonglvEd.getText().toString().trim(),
                colorTv.getText().toString(),
                verfycodeEd.getText().toString().trim(),
                "");
    }


    /**
     * Shows whole seconds by integer division, for example 59999 ms becomes "59s"; the button
     * stays disabled until finishCountTime.
     */
    public void startCountTime(long millis) {
        getCodeTv.setEnabled(false);
        getCodeTv.setText(millis / 1000L + "s");
    }

    public void finishCountTime() {
        getCodeTv.setEnabled(true);
        // Restores the default label from the getverfycode string resource.
        getCodeTv.setText(mRootView.getContext().getResources().getString(R.string.getverfycode));
    }

    /**
     * Opens the dialog through DialogUtil's static calls, then registers a listener that writes a
     * fixed color label into colorTv and closes the dialog; a click on any other item id leaves
     * the dialog open and colorTv unchanged.
     */
    public void showColorDialog() {
        DialogUtil.showDialog(mRootView.getContext(), "", true, null);
        DialogUtil.setItemClickListener(new DialogUtil.ItemClickListener() {
            @Override
            public void onItenClick(int itemid) {
                if (itemid == R.id.redtv) {
                    colorTv.setText("红色");
                    DialogUtil.dismissDialog();
                } else if (itemid == R.id.greentv) {
                    colorTv.setText("绿色");
                    DialogUtil.dismissDialog();
                } else if (itemid == R.id.yellowdtv) {
                    colorTv.setText("黄色");
                    DialogUtil.dismissDialog();
                } else if (itemid == R.id.bluetv) {
                    colorTv.setText("蓝色");
                    DialogUtil.dismissDialog();
                } else if (itemid == R.id.qitatv) {
                    colorTv.setText("其他");
                    DialogUtil.dismissDialog();
                }
            }
        });
    }

    public void setData(String terminalNo, ScanBean.DataBean data) {
        // Submit is enabled here even when verfycodeEd is empty, because its watcher reacts only
        // to text changes.
        submitTv.setEnabled(true);
        zhongduanEd.setText(terminalNo);
        // Brand and type ids become display names by looking up their string form in AppConstants
        // tables; a null id gives an empty field.
        pinpaiEd.setText(data.getBrand() == null ? "" : (String) AppConstants.brandNames.get(data.getBrand().toString()));//品牌
        leixingEd.setText(data.getWork_type() == null ? "" : (String) AppConstants.operationNames.get(data.getWork_type().toString()));//类型
        String typeStr = data.getWork_type() == null ? "" : data.getWork_type().toString();
        String str;
        // The work type chooses which AppConstants table names the machine tool: "1" to "4" select
        // harvester, tillage, planting and protection names, and any other value leaves jijuEd as
        // it was.
        if (!TextUtils.isEmpty(typeStr)) {
            if (typeStr.equals("1")) {
                jijuEd.setText(data.getMachine_tools() == null ? "" : (String) AppConstants.harvesterNames.get(data.getMachine_tools().toString()));//机具
            } else if (typeStr.equals("2")) {
                jijuEd.setText(data.getMachine_tools() == null ? "" : (String) AppConstants.tillageNames.get(data.getMachine_tools().toString()));//机具
            } else if (typeStr.equals("3")) {
                jijuEd.setText(data.getMachine_tools() == null ? "" : (String) AppConstants.plantingNames.get(data.getMachine_tools().toString()));//机具
            } else if (typeStr.equals("4")) {
                jijuEd.setText(data.getMachine_tools() == null ? "" : (String) AppConstants.protectionNames.get(data.getMachine_tools().toString()));//机具
            }
        }
        kuanfuEd.setText(data.getWidth() == null ? "" : String.valueOf(data.getWidth()));//挂接宽幅
        chepaiEd.setText(data.getVehicle_no() == null ? "" : data.getVehicle_no().toString());//车牌号
        // Drops a trailing ".0" of the power's string form. For example 55.0 becomes "55"; other
        // fractions are kept.
        str = data.getStandard_power() == null ? "" : String.valueOf(data.getStandard_power()).replaceFirst("\\.0$", "");
        gonglvEd.setText(str);//功率
        // The color id is shown as its raw string form, not mapped to a name.
        str = data.getAppearance_color_id() != null ? data.getAppearance_color_id().toString() : "";
        colorTv.setText(str);
    }

    /**
     * Decodes the bytes as GB2312; if that charset is unsupported the exception is swallowed and
     * null is returned.
     */
    private String gbToString(byte[] gbValue) {
        String str = null;
        try {
            str = new String(gbValue, "gb2312");
        } catch (UnsupportedEncodingException e) {
        }
        return str;
    }

    /**
     * Copies count bytes starting at begin into a new array; System.arraycopy throws if begin plus
     * count runs past the end of src.
     */
    private byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        System.arraycopy(src, begin, bs, 0, count);
        return bs;
    }
}
