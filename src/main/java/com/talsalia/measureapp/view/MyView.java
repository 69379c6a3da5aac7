/*
 * Backs the user account page: it binds the avatar, user name, phone, cache size, version and
 * message-count views. It sends clicks on the listed controls to the presenter and exposes setters
 * that fill these views. The avatar arrives either as a Bitmap or as a path loaded with Glide, and
 * the default background image is shown or hidden around it. setData_num turns a count string into
 * the badge text.
 */
package com.talsalia.measureapp.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.MyApplication;
import com.talsalia.measureapp.bean.RiliDayData_new;
import com.talsalia.measureapp.bean.WorkHistoryData;
import com.talsalia.measureapp.util.BadgeView;
import com.talsalia.measureapp.util.view.OvalImageView;

import app.binding.ViewListeners;
import app.util2.CacheUtil;
import app.util2.Logger;
import app.util2.UriUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyView extends ViewImpl {
    public ImageView moren_bg;
    public ImageButton mtitle_right_img;
    public TextView CounTextView;
    public FrameLayout title_right_img_rr;
    public TextView loginexit;
    public TextView msparetext;
    public TextView versionTv;
    public RelativeLayout shezhi_rr;
    public RelativeLayout re_clearlayout;
    public TextView cacheTv;
    public TextView usernameTv;
    public TextView phoneNumberTv;
    public RelativeLayout re_myinfolayout;
    public RelativeLayout re_updatelayout;
    public ImageView backImg;
    public OvalImageView img_tx;
    public TextView titleTv;
    public BadgeView badgeTextView1;


    /**
     * Last value parsed by setData_num.
     */
    public int count = 0;

    public List<RiliDayData_new.DataBeanX.DataBean> mListdata2_new = new ArrayList<>();

   public Map<String, List<RiliDayData_new.DataBeanX.DataBean>> stringListMap;

    public List<RiliDayData_new.DataBeanX.DataBean> listTemp;
    public List<RiliDayData_new.DataBeanX.DataBean> mlist = new ArrayList<>();
    public TextView num_tv;

    public List<WorkHistoryData> listDataTemp = new ArrayList<>();


    public static final String TAG = "MyView";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView() {

        moren_bg = (ImageView) findViewById(R.id.moren_bg);
        img_tx = (OvalImageView) findViewById(R.id.img_pz);
        backImg = (ImageView) findViewById(R.id.backImage);//返回键
        title_right_img_rr = (FrameLayout) findViewById(R.id.title_right_img_rr);
        titleTv = (TextView) findViewById(R.id.titletext);
        mtitle_right_img = (ImageButton) findViewById(R.id.title_right_img);
        titleTv.setText(mRootView.getContext().getString(R.string.mytitle));

        mtitle_right_img.setVisibility(View.VISIBLE);
        backImg.setVisibility(View.GONE);//返回键

        loginexit = (TextView) findViewById(R.id.loginext);

        shezhi_rr = (RelativeLayout) findViewById(R.id.shezhi_rr);
        re_clearlayout = (RelativeLayout) findViewById(R.id.clearcache_rel);
        cacheTv = (TextView) findViewById(R.id.cacheTv);
        usernameTv = (TextView) findViewById(R.id.username);
        phoneNumberTv = (TextView) findViewById(R.id.myphone);

        re_myinfolayout = (RelativeLayout) findViewById(R.id.wode_rel);
        re_updatelayout = (RelativeLayout) findViewById(R.id.update_rel);
        versionTv = (TextView) findViewById(R.id.versionTv);
        CounTextView = (TextView) findViewById(R.id.num_tv); //角标的个数


        badgeTextView1 = new BadgeView(mRootView.getContext(), num_tv);
        badgeTextView1.setBadgeBackgroundColor(Color.RED);//设置提示信息背景色

        Logger.logDebugWithTag("dfy", "极光推送===regId = "
                +  MyApplication.getInstance().getPreference("regId"));

    }

    @Override
    public void bindEvent() {
        // Clicks on all these views, including the title text and the avatar, go to mPresent.
        ViewListeners.bindClick(mPresent, backImg, loginexit, re_clearlayout,
                re_myinfolayout, re_updatelayout, titleTv, mtitle_right_img,
                shezhi_rr, img_tx);
    }

    /**
     * num must be a decimal integer. The text is set first and then parsed back, so null fails on
     * toString(), and text such as "abc" throws NumberFormatException after the view already shows
     * it. Zero or a negative count hides the view, 1 to 98 shows the number, and 99 or more shows
     * "99+", so "150" becomes "99+".
     */
    public void setData_num(String num) {
        CounTextView.setText(num.toString());
        Logger.logDebug("num===============" + num);

        count = Integer.parseInt(CounTextView.getText().toString());

        if (count == 0) {
            CounTextView.setVisibility(View.GONE);
        }

        if (count > 0) {
            CounTextView.setVisibility(View.VISIBLE);


            Logger.logDebug("num===============" + CounTextView.getText().toString());

            // 99 itself is not below 99, so it shows as "99+".
            if (count < 99) {
                CounTextView.setText(count + "");
                Logger.logDebug("num============1111===" + CounTextView.getText().toString());
            } else {
                CounTextView.setText("99+");
            }
        } else {
            CounTextView.setVisibility(View.GONE);
        }
    }



    public void setdata(String num) {
        usernameTv.setText(num);
    }

    /**
     * An empty or null name or phone shows a fixed placeholder text instead; the size is formatted
     * with CacheUtil.formatSize.
     */
    public void setViewData(String name, String phone, long cacheSize) {

        if (TextUtils.isEmpty(name)) {
            usernameTv.setText("未知");
        } else {
            usernameTv.setText(name);
        }

        if (TextUtils.isEmpty(phone)) {
            phoneNumberTv.setText("未知");
        } else {
            phoneNumberTv.setText(phone);
        }

        String cache = CacheUtil.formatSize(cacheSize);
        cacheTv.setText(cache);

    }

    public void setCacheValue(long size) {
        String cache = CacheUtil.formatSize(size);
        cacheTv.setText(cache);
    }


    public void setNameValue(String username) {
        usernameTv.setText(username);
    }

    public void setPhoneValue(String phone) {
        phoneNumberTv.setText(phone);
    }

    public void setVersionValue(String versionName) {
        versionTv.setText(versionName);
    }

    /**
     * Sets the avatar directly from a Bitmap; unlike setPicToView, it leaves moren_bg as it is.
     */
    public void setTouxiang(Bitmap bitmap) {
        img_tx.setImageBitmap(bitmap);
    }

    /**
     * moren_bg is the default avatar background; setPicToView and setTouxiang_moren_gone hide it
     * again.
     */
    public void setTouxiang_moren() {
        moren_bg.setVisibility(View.VISIBLE);
    }

    public void setTouxiang_moren_gone() {
        moren_bg.setVisibility(View.GONE);
    }

    /**
     * Glide loads the picture from url into img_tx asynchronously, while moren_bg is hidden right
     * away rather than when loading completes.
     */
    public void setPicToView(String url) {
        Log.d(TAG, "setPicToView: =======将进行剪裁后的图片显示到UI界面上=====" + url);
        UriUtils.getUriFromPath(url);

        Glide.with(mRootView.getContext()).load(url).into(img_tx);
        moren_bg.setVisibility(View.GONE);
    }
}
