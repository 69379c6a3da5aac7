/*
 * Lists coupons in a PullLoadMoreRecyclerView under a start and end date row, and opens
 * My_CarXufeiActivity with the clicked coupon's id, face value and lower limit. The presenter
 * supplies data through setData or setData_no and handles clicks on the date rows, the picker's OK
 * button and load-more. For dates, initMyTimePicker opens a wheel popup, and setTimeValue writes
 * the picked time into the start or end label. The clicked coupon is also kept in static fields,
 * so every instance of this view shares it.
 */
package com.talsalia.measureapp.view;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.pay.My_CarXufeiActivity;
import com.talsalia.measureapp.bean.PayOrderBean;
import com.talsalia.measureapp.bean.YouHuiQuanBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import lib.shared.common.adapter.CouponAdapter;
import app.measure.core.config.PopupStyles;
import app.binding.ViewListeners;
import app.measure.core.widget.TimeWheelPicker;
import app.util2.TopSpaceDecoration;
import app.util2.CommonUtils;
import app.measure.core.util.PickerPopupHelper;
import app.util2.LoadingDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我的优惠券-不能使用
 */

public class NoUseYouHuiQuanView extends ViewImpl implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    public static final String TAG = "NoUseYouHuiQuanView";
    public PopupWindow popupWindow;
    public PullLoadMoreRecyclerView RecyclerView;
    public static String id_yhq;
    public static  Handler mHandler = new Handler();
    public CouponAdapter mRecyclerViewAdapter;
    public List<PayOrderBean.DataBean> dataList = new ArrayList<>();
    public TextView no_data_tv;
    /**
     * Static like id_yhq: the last clicked coupon's values, overwritten on each click.
     */
    public  static String face_money,limit_money;

    public TimeWheelPicker wheelMain;
    public RelativeLayout  OKlayout,startTimelayout,endTimelayout;
    public LinearLayout rililayout;
    public TextView startTimeTv,endTimeTv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_allorder;
    }
    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent, startTimelayout, endTimelayout);
    }

    @Override
    public void initView() {
        no_data_tv = findViewById(R.id.nodata_text);
        rililayout = findViewById(R.id.rili_layout);
        startTimelayout = findViewById(R.id.starttimelayout);
        endTimelayout = findViewById(R.id.endtimelayout);
        startTimeTv = findViewById(R.id.starttimetv);
        endTimeTv = findViewById(R.id.endtimetv);
        // Both labels start from today's date, formatted by CommonUtils as the start and end of a
        // range.
        startTimeTv.setText(CommonUtils.getStartDate(new Date()));
        endTimeTv.setText(CommonUtils.getEndDate(new Date()));
        RecyclerView = (PullLoadMoreRecyclerView)findViewById(R.id.tongjiRecyclerView);
        RecyclerView.setLinearLayout();
        // Only load-more at the bottom is enabled; pull-to-refresh at the top is off, even though
        // the refreshing state starts on.
        RecyclerView.setRefreshing(true);
        RecyclerView.setPullRefreshEnable(false);
        RecyclerView.setPushRefreshEnable(true);
        RecyclerView.setOnPullLoadMoreListener(this);
        int spaceInPixel = mRootView.getContext().getResources().getDimensionPixelSize(R.dimen.space);
        RecyclerView.addItemDecoration(new TopSpaceDecoration(spaceInPixel));

    }


    @Override
    public void onRefresh() {


    }

    @Override
    public void onLoadMore() {
           // Only asks the presenter to show loading; nothing in this view fetches the next page.
           mPresent.showLoading();
    }

    public void setData(final List<YouHuiQuanBean.DataBean> dataList) {
        Log.d(TAG, "setData: 9999999999999999999" + dataList.toString());
        // An empty list shows a no-more-data dialog that closes after 1500 ms, and the empty
        // adapter is still installed below it.
        if (dataList.size()==0) {
            LoadingDialog.showLoading(this.mRootView.getContext(), "无更多数据", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
        }
        // Each call installs a new adapter, so the list passed in replaces what was shown rather
        // than adding to it; the click listener reads this parameter, not the dataList field.
        mRecyclerViewAdapter = new CouponAdapter(this.mRootView.getContext(), dataList);
        this.RecyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerViewAdapter.setOnItemClickListener(new CouponAdapter.OnItemClickListener() {
            @Override
            public void onMutiItemClick(int position) {
                CouponAdapter.ViewHolder viewHolder = (CouponAdapter.ViewHolder) RecyclerView.getRecyclerView().findViewHolderForAdapterPosition(position);
                // The coupon is written to the static fields and the same values go as extras to
                // the next activity.
                id_yhq = dataList.get(position).getId();
                face_money = dataList.get(position).getFaceValue();
                limit_money = dataList.get(position).getLowerLimitAmount();
                Intent intent = new Intent(mRootView.getContext(), My_CarXufeiActivity.class);
                intent.putExtra("id_yhq", id_yhq);
                intent.putExtra("face_money_jian", face_money);
                intent.putExtra("limit_money", limit_money);
                mRootView.getContext().startActivity(intent);
            }
        });
    }
    public void setData_no()
    {
        // setData does not make the list visible again, so after this call the list stays hidden
        // until something else shows it.
        no_data_tv.setVisibility(View.VISIBLE);
        RecyclerView.setVisibility(View.GONE);
    }

    public void tongjiAction(){}


    public void initMyTimePicker(final View parent){
        final View timepickerview = LayoutInflater.from(mRootView.getContext()).inflate(R.layout.timepicker, null);

        OKlayout = (RelativeLayout) timepickerview.findViewById(R.id.tOK);

        // Bound again on each call, because every call inflates a fresh picker layout with its own
        // OK button.
        ViewListeners.bindClick(mPresent, OKlayout);

        TextView cur_date =  timepickerview.findViewById(R.id.cur_time);
        String time_date = CommonUtils.formatDate(new Date());
        cur_date.setText(time_date);

        PickerPopupHelper pickerPopupHelper = new PickerPopupHelper();
        popupWindow = pickerPopupHelper.createPopupWindow(PopupStyles.TIME_PICKER, timepickerview, true, 0, mRootView.getContext());
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);

        // Taken from the same helper that built the popup; setTimeValue reads the chosen time from
        // this wheel.
        wheelMain = pickerPopupHelper.getWheelMain();


    }
    /**
     * Needs initMyTimePicker first, since popupWindow and wheelMain are set only there. Tag 1
     * writes the end label, tag 0 the start label, and any other tag just closes the popup.
     */
    public void setTimeValue(int tag) {
        popupWindow.dismiss();

        if (tag == 1) {
            String endTime = wheelMain.getTime();

            endTimeTv.setText(endTime);
        } else if( tag==0) {
            String startTime = wheelMain.getTime();
            startTimeTv.setText(startTime);

        }

    }
    @Override
    public void onShow() {


    }

    @Override
    public void onHide() {

    }

    @Override
    public void onScrolling(int scrollY) {

    }

}
