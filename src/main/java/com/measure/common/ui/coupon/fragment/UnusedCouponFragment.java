/*
 * Shows one status's coupon list with a start and end date filter. loadCoupons sends the status
 * and the two date fields' text to the coupon list endpoint, and couponCallback fills the list
 * from the reply. The list loads once in initData, again on each pull-up, and again after a picked
 * date is confirmed. pickerTag carries state between clicks: the date row tapped last decides
 * which field the confirmed time is written into.
 */
package com.measure.common.ui.coupon.fragment;

import android.os.Bundle;
import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.YouHuiQuanBean;
import com.talsalia.measureapp.view.NoUseYouHuiQuanView;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.base.fragment.MvpFragment;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;

/**
 * 我的优惠券-未使用：按状态和起止日期查询，点券去续费
 */
public class UnusedCouponFragment extends MvpFragment<NoUseYouHuiQuanView> implements View.OnClickListener {

    /**
     * Read from the arguments in initData, so the fragment has to be made through newInstance;
     * sent as orderStatus on every query.
     */
    public String status;
    /**
     * 0 means the start date row was tapped last, 1 the end date row; read when the picker is
     * confirmed.
     */
    public int pickerTag;

    public static UnusedCouponFragment newInstance(String status) {
        UnusedCouponFragment fragment = new UnusedCouponFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        status = getArguments().getString("status");
        presenter.rililayout.setVisibility(View.VISIBLE);
        loadCoupons();
    }

    /**
     * All parameters go onto the shared HttpManager instance before post is called, so they must
     * be added first. PageSize 200 asks for the whole list in one page, and the dates are whatever
     * the two text views show at call time.
     */
    public void loadCoupons() {
        HttpManager.getInstance().addParam("PageSize", "200");
        HttpManager.getInstance().addParam("orderStatus", status);
        HttpManager.getInstance().addParam("StartTime", presenter.startTimeTv.getText().toString());
        HttpManager.getInstance().addParam("EndTime", presenter.endTimeTv.getText().toString());
        HttpManager.getInstance().post(getActivity(), couponCallback, "https://www.shop-service.example/api/Coupon/ListCoupon", "otheraction", this);
    }

    /**
     * Each of the three branches first ends the list's pull-load state, so its spinner stops
     * whatever the outcome.
     */
    public GenericHandler<String> couponCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {
            presenter.RecyclerView.setPullLoadMoreCompleted();
            YouHuiQuanBean bean = GsonHolder.getGson().fromJson(s, YouHuiQuanBean.class);
            // A reply whose data is null leaves the list showing what it had.
            if (bean.getData() != null) {
                presenter.setData(bean.getData());
            }
        }

        @Override
        public void onError(int errorCode, String message) {
            presenter.RecyclerView.setPullLoadMoreCompleted();
            // The message closes by itself after 1500 ms through dismissDelayed.
            LoadingDialog.showLoading(getActivity(), "服务器异常", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            presenter.RecyclerView.setPullLoadMoreCompleted();
            LoadingDialog.showLoading(getActivity(), "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };

    /**
     * 上拉：列表每次整表替换，重新查询
     */
    @Override
    public void showLoading() {
        loadCoupons();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.starttimelayout:
                pickerTag = 0;
                presenter.initMyTimePicker(v);
                break;
            case R.id.endtimelayout:
                pickerTag = 1;
                presenter.initMyTimePicker(v);
                break;
            // Writes the picked time into the field chosen by pickerTag, then queries again with
            // the new range.
            case R.id.tOK:
                presenter.setTimeValue(pickerTag);
                loadCoupons();
                break;
        }
    }
}
