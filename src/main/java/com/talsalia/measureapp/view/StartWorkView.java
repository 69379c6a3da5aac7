/*
 * Holds a vehicle and terminal entry form: `initView` finds the title, buttons and input fields,
 * and `bindEvent` sends back, submit and cancel clicks to the presenter. `setData` fills the
 * fields from a scan result and replaces the title with the vehicle number. It must be called
 * after `initView`, because it writes into the views found there.
 */
package com.talsalia.measureapp.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.Scaner_fanhui;

import app.binding.ViewListeners;
import app.util2.AppConstants;

//开始作业  信息录入界面

public class StartWorkView extends ViewImpl {

    public static final String TAG = "StartWorkView";


    public TextView titleTv;
    public ImageView backImg;
    
    public TextView submitTv;
    public TextView cancelTv;

    public EditText mcheliangbianhaoEd;
    public EditText mchepaiEd;
    public EditText mcherzhuEd;
    public EditText mpinpaiEd;
    public TextView mcolortvEd;
    public EditText mbiaozhuangl;
    public EditText mNum_zhongduan;

    public TextView statue_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_startwork;
    }

    @Override
    public void initView() {


        //左键 + 中间文字 标题
        backImg = (ImageView) findViewById(R.id.backImage);
        backImg.setVisibility(View.VISIBLE);
        titleTv = (TextView) findViewById(R.id.titletext);
        // Initial title from a string resource; `setData` later overwrites it.
        titleTv.setText(mRootView.getContext().getString(R.string.shangji));

        //右键  提交 + 取消按钮
        submitTv = (TextView) findViewById(R.id.submitTv);
        cancelTv = (TextView) findViewById(R.id.cancelTv);

        mcheliangbianhaoEd = (EditText) findViewById(R.id.cheliangnumEd);//车辆编号
        mchepaiEd = (EditText) findViewById(R.id.chepaiEd);//车牌
        mcherzhuEd = (EditText) findViewById(R.id.chezhuEd);//车主
        mpinpaiEd = (EditText) findViewById(R.id.pinpaiEd);//品牌
        mcolortvEd= (TextView) findViewById(R.id.colortv);//车身颜色
        mbiaozhuangl = (EditText) findViewById(R.id.gonglvEd);//标准功率


        //设备终端号
        mNum_zhongduan = (EditText) findViewById(R.id.Num_zhongduan);

    }

    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent, backImg, submitTv, cancelTv);

    }



    public void setData(Scaner_fanhui.DataBean data) {
        // Each field becomes empty text when its value is null, and otherwise concatenating with
        // "" converts it to text.
        mcheliangbianhaoEd.setText(data.getVehicleNo() == null ? "" : "" + data.getVehicleNo());//车辆编号
        mchepaiEd.setText(data.getVehicleNumber() == null ? "" : "" + data.getVehicleNumber());//车牌
        mcherzhuEd.setText(data.getOwner() == null ? "" : "" + data.getOwner());//车主
        // The brand is not shown directly: its string value is used as a key into
        // `AppConstants.brandNames`, and the value found there is displayed.
        mpinpaiEd.setText(data.getBrandName() == null ? "" : (String) AppConstants.brandNames.get(data.getBrandName().toString()));
        mcolortvEd.setText(data.getAppearanceColor() == null ? "" : "" + data.getAppearanceColor());
        // Power is parsed as a float and rounded to a whole number, for example "75.6" shows as
        // "76".
        mbiaozhuangl.setText(data.getStandardPower() == null ? ""
                : String.valueOf(Math.round(Float.parseFloat(data.getStandardPower().toString()))));
        mNum_zhongduan.setText(data.getTerminalNo() == null ? "" : "" + data.getTerminalNo());
        // The title shows the vehicle number, or becomes empty when there is none.
        titleTv.setText(data.getVehicleNo() != null? "" + data.getVehicleNo() : "");
    }

}
