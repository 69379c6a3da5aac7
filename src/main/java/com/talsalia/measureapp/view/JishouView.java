/*
 * Shows a vehicle's details and a status title, with two layouts handed to the presenter for
 * clicks. initView looks up the widgets, bindEvent passes the two layouts with mPresent to
 * ViewListeners.bindClick, and init_car_detail copies vehicle number, brand, terminal number and
 * colour from a Scaner_fanhui.DataBean into the labels. set_shangji and set_xiaji switch the title
 * between 上机 and 下机.
 */
package com.talsalia.measureapp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.First_zaijistatue;
import com.talsalia.measureapp.bean.Scaner_fanhui;

import app.binding.ViewListeners;
import app.util2.AppConstants;

import java.util.ArrayList;

public class JishouView extends ViewImpl {
    public static final String TAG = "ChezhuView";
    public TextView pinpai_value;
    public TextView zdbh_value;
    public TextView ys_value;
    public TextView chepai_title_value;
    public TextView statue_title;
    public ViewPager viewpager;
    public TextView sparetext;
    public RelativeLayout rr_smjy;
    public Scaner_fanhui.DataBean bean_data;
    public RelativeLayout rr_smsj;
    public ArrayList<ImageView> guideList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jishou;
    }

    /**
     * Makes titletext visible and fetches the labels; init_car_detail must not run before this,
     * since it writes to zdbh_value, pinpai_value and ys_value.
     */
    @Override
    public void initView() {
        sparetext = (TextView) findViewById(R.id.titletext);
        sparetext.setVisibility(View.VISIBLE);
        rr_smsj = (RelativeLayout) findViewById(R.id.rr_smsj);
        rr_smjy = (RelativeLayout) findViewById(R.id.rr_smjy);
        statue_title = (TextView) findViewById(R.id.statue_title);
        chepai_title_value = (TextView) findViewById(R.id.chepai_title_value);
        clear_car_sdetail();
        zdbh_value = (TextView) findViewById(R.id.zdbh_value);
        pinpai_value = (TextView) findViewById(R.id.pinpai_value);
        ys_value = (TextView) findViewById(R.id.ys_value);


    }


    @Override
    public void bindEvent() {

        ViewListeners.bindClick(mPresent, rr_smsj, rr_smjy);
    }

    /**
     * Each null getter gives an empty label. Brand text is used as a key into
     * AppConstants.brandNames and the mapped value is shown, while the colour is shown as given.
     */
    public void init_car_detail(Scaner_fanhui.DataBean dataBean) {
        chepai_title_value.setText(dataBean.getVehicleNo() == null ? "" : dataBean.getVehicleNo().toString());
        pinpai_value.setText(dataBean.getBrandName() == null ? "" : (String) AppConstants.brandNames.get(dataBean.getBrandName().toString()));
        zdbh_value.setText(dataBean.getTerminalNo() == null ? "" : dataBean.getTerminalNo().toString());
        String color = (dataBean.getAppearanceColor() == null ? "" : dataBean.getAppearanceColor().toString());
        ys_value.setText(color);

    }


    private void clear_car_sdetail() {
    }

    /**
     * Sets the status title to 上机; set_xiaji does the same with 下机.
     */
    public void set_shangji() {
        statue_title.setText("上机");
        clear_car_sdetail();
    }

    public void set_statue_out() {//下机
    }

    public void set_statue_ing() {//上机
    }

    public void setData(First_zaijistatue.DataBean statue_srarinfo) {
    }

    public void set_xiaji() {
        statue_title.setText("下机");
        clear_car_sdetail();

    }

}
