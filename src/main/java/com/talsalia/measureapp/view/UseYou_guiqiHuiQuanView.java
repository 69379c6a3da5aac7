/*
 * Shows a coupon list with a start and end date filter, where the dates are picked in a popup time
 * wheel. initView fills both dates from today and sets up the list with load-more enabled and this
 * view as its listener; a load-more asks the presenter to show loading, and cancleAnim ends the
 * indicator. setData replaces the list adapter with a new CouponAdapter, and setData_no swaps the
 * list for an empty-state text. initMyTimePicker must run before setTimeValue, since the latter
 * uses the popup and wheel it stores.
 */
package com.talsalia.measureapp.view;

import android.annotation.SuppressLint;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UseYou_guiqiHuiQuanView extends ViewImpl implements PullLoadMoreRecyclerView.PullLoadMoreListener {
    public static final String TAG = "NoUseYouHuiQuanView";
    public PullLoadMoreRecyclerView RecyclerView;
    public List<PayOrderBean.DataBean> dataList = new ArrayList<>();
    public boolean isMutiChoseFlag = true;
    public LinearLayout rililayout;
    /**
     * These static fields and mHandler belong to the class, so every instance shares one value.
     */
    public static String limit_money;
    public static String face_money;

    public static String id_yhq;
    public StringBuffer stringBuffer = new StringBuffer();
    public TextView no_datatext;

    public RelativeLayout startTimelayout;
    public TextView startTimeTv;
    public RelativeLayout endTimelayout;
    public TextView endTimeTv;
    public CouponAdapter mRecyclerViewAdapter;
    public PopupWindow popupWindow;
    public TimeWheelPicker wheelMain;
    public RelativeLayout OKlayout;
    public static Handler mHandler = new Handler();


    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent, startTimelayout, endTimelayout);
    }

    @Override
    public void initView() {
        no_datatext = (TextView) findViewById(R.id.nodata_text);
        rililayout = (LinearLayout) findViewById(R.id.rili_layout);
        startTimelayout = (RelativeLayout) findViewById(R.id.starttimelayout);
        endTimelayout = (RelativeLayout) findViewById(R.id.endtimelayout);
        startTimeTv = (TextView) findViewById(R.id.starttimetv);
        endTimeTv = (TextView) findViewById(R.id.endtimetv);
        // Both labels start from the current date through the CommonUtils start and end date
        // helpers.
        startTimeTv.setText(CommonUtils.getStartDate(new Date()));
        endTimeTv.setText(CommonUtils.getEndDate(new Date()));
        RecyclerView = (PullLoadMoreRecyclerView) findViewById(R.id.tongjiRecyclerView);
        RecyclerView.setLinearLayout();
        // The list starts in the refreshing state, which stays until cancleAnim is called.
        RecyclerView.setRefreshing(true);
        RecyclerView.setPullRefreshEnable(false);
        // Only loading more from the bottom is enabled, and the callback comes to onLoadMore here.
        RecyclerView.setPushRefreshEnable(true);
        RecyclerView.setOnPullLoadMoreListener(this);
        int spacingInPixels = mRootView.getContext().getResources().getDimensionPixelSize(R.dimen.space);
        RecyclerView.addItemDecoration(new TopSpaceDecoration(spacingInPixels));
    }

    public void tongjiAction() {

    }

    public void setData(List<YouHuiQuanBean.DataBean> dataBeans){
        // toString on a null list throws NullPointerException before any adapter is set.
        Log.d(TAG, "setData: 9999999999999999999"+dataBeans.toString());
        // A new adapter is built on each call, so the old list is dropped rather than updated.
        mRecyclerViewAdapter = new CouponAdapter(mRootView.getContext(), dataBeans);
        RecyclerView.setAdapter(mRecyclerViewAdapter);
    }
    public void setData_no() {
        no_datatext.setVisibility(View.VISIBLE);
        RecyclerView.setVisibility(View.GONE);
    }

    public void cancleAnim() {
        // Ends the refresh or load-more indicator of the list.
        RecyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public void onLoadMore() {

        // Load-more only asks the presenter to show loading; the data arrives later through
        // setData.
        mPresent.showLoading();

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onScrolling(int scrollDistance) {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }


    /**
     * Each call inflates a new picker and replaces popupWindow and wheelMain, so setTimeValue
     * works on the most recent popup.
     */
    public void initMyTimePicker(View showView) {
        @SuppressLint("InflateParams")
        View inflate = LayoutInflater.from(mRootView.getContext())
                .inflate(R.layout.timepicker, null);
        OKlayout = (RelativeLayout) inflate.findViewById(R.id.tOK);
        // The OK button's click goes to the presenter, which is expected to call setTimeValue.
        ViewListeners.bindClick(mPresent, OKlayout);
        TextView curTimeTv = inflate.findViewById(R.id.cur_time);
        Date date = new Date();
        curTimeTv.setText(CommonUtils.formatDate(date));
        PickerPopupHelper helper = new PickerPopupHelper();
        PopupWindow myDatapop = helper.createPopupWindow(
                PopupStyles.TIME_PICKER,
                inflate, true, 0, mRootView.getContext());
        popupWindow = myDatapop;
        // The popup is centred over showView.
        myDatapop.showAtLocation(showView, Gravity.CENTER, 0, 0);
        wheelMain = helper.getWheelMain();

    }

    /**
     * 0 writes the chosen time to the start label and 1 to the end label; any other value just
     * closes the popup. Calling this before initMyTimePicker throws NullPointerException.
     */
    public void setTimeValue(int startPicjer) {
        popupWindow.dismiss();
        if (startPicjer == 1) {
            endTimeTv.setText(wheelMain.getTime());
        } else if (startPicjer == 0) {
            startTimeTv.setText(wheelMain.getTime());
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_allorder;
    }
}
