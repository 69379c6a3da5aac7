/*
 * Shows the user's coupons from the coupon service and lets them pick one whose lower limit does
 * not exceed the order amount passed in by the caller. onCreate reads that amount from the intent,
 * then initViews binds the views, sets up the list and starts loadCoupons. couponCallback parses
 * the response, fills the adapter and installs the tap handler. A valid tap or the back button
 * hands the result to TiJiao_OderAct through its static flags and this class's static fields, then
 * finishes.
 */
package com.talsalia.measureapp.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.BaseActivity;
import com.talsalia.measureapp.bean.UserBean;
import com.talsalia.measureapp.bean.YouHuiQuanBean;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import lib.shared.common.adapter.CouponAdapter;
import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.CommonUtils;
import app.util.SpUtils;
import app.util2.LoadingDialog;
import app.util2.GsonHolder;
import app.util2.SpinnerDialog;
import app.util2.Logger;
import app.util2.TopSpaceDecoration;
import app.util2.StatusBarHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import app.util2.AppManager;

/**
 * 优惠券选择
 * <p>
 * 不使用优惠券跳转没有使用过的优惠券
 */

public class YouHuiQuan_NoUseActivity extends BaseActivity implements PullLoadMoreRecyclerView.PullLoadMoreListener {

    public Context context;
    public PullLoadMoreRecyclerView recyclerView;
    public TextView titleText;
    public Button submitButton;
    public ImageView backImage;
    public TextView moneyAllText;
    public TextView orderMoneyText;
    public TextView discountMoneyText;
    public List<YouHuiQuanBean.DataBean> couponList = new ArrayList<>();
    public CouponAdapter couponAdapter;
    public UserBean loginData;//登录对象信息
    /**
     * Order amount as a string from the "youhuiquan_intent" extra; the tap handler parses it with
     * Double.valueOf, so it must be a numeric string before any coupon is tapped.
     */
    public String orderMoney; //负责承接有优惠券情况下的金额值
    /**
     * The selected* fields are static so the caller can read them after this activity finishes;
     * they keep their last values across instances until a later tap overwrites them.
     */
    public static String selectedCouponId; //负责youhui_id
    public static String selectedFaceValue; //负责优惠 金额
    public static String selectedLimitAmount; //负责优惠限定金额

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        AppManager.addActivity(this);
        context = this;

        setContentView(R.layout.activity_youhuiquan_only);
        Intent intent = getIntent();
        if (intent != null) {
            // The cast requires the extra to be a String; if the extra is absent, orderMoney is
            // null.
            orderMoney = (String) intent.getSerializableExtra("youhuiquan_intent");

        }
        Logger.logDebug("111111111111+=111111111111==youhuiquan_money==" + orderMoney);
        initViews();
    }

    /**
     * 之前没有使用过的优惠券
     */
    public void loadCoupons() {
        CommonUtils.formatDate(new Date());
        SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);
        // Parameters are added to the shared HttpManager instance before post. The page size of
        // 200 is meant to return the whole list in one request, since onLoadMore fetches nothing
        // further.
        HttpManager.getInstance().addParam("PageSize", "200");
        HttpManager.getInstance().addParam("orderTime", "2019/12/31");
        HttpManager.getInstance().addParam("orderStatus", "0");
        HttpManager.getInstance().post(this, couponCallback, "https://www.shop-service.example/api/Coupon/ListCoupon", "otheraction", this);
    }

    public GenericHandler<String> couponCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {
            Log.d("TiJiao_OderAct", "未使用优惠券getHttpResult提交订单跳转: 0000000000000000000=============" + s.toString());
            SpinnerDialog.dismissSpinner();
            YouHuiQuanBean result = GsonHolder.getGson().fromJson(s, YouHuiQuanBean.class);
            // When data is null, only the spinner is dismissed; no adapter is set and the list
            // stays empty.
            if (result.getData() != null) {
                couponList = result.getData();
                couponAdapter = new CouponAdapter(YouHuiQuan_NoUseActivity.this, couponList, orderMoney);
                recyclerView.setAdapter(couponAdapter);

                // An empty but non-null list still gets an adapter. It also shows a notice that
                // closes itself after 1500 ms.
                if (couponList.size() <= 0) {
                    LoadingDialog.showLoading(YouHuiQuan_NoUseActivity.this, "暂无优惠券，敬请期待...", false,
                            null, R.layout.nocache_dialog);
                    LoadingDialog.dismissDelayed(true, 1500);
                }
                couponAdapter.setOnItemClickListener(new CouponAdapter.OnItemClickListener() {
                    @Override
                    public void onMutiItemClick(int position) {
                        CouponAdapter.ViewHolder holder = (CouponAdapter.ViewHolder) recyclerView.getRecyclerView().findViewHolderForAdapterPosition(position);
                        // Taps on coupons whose limit is above the order amount are ignored. For
                        // example, limit "100" with orderMoney "80" gives 100 > 80, so the tap
                        // returns; with "120" or exactly "100" the coupon is chosen.
                        if (Double.valueOf(result.getData().get(position).getLowerLimitAmount()) > (Double.valueOf(orderMoney))) {
                            return;
                        }
                        // Id, face value and limit are copied into the statics before couponChosen
                        // is set and the screen closes, so the order screen sees all three
                        // together.
                        selectedCouponId = couponList.get(position).getId();
                        selectedFaceValue = couponList.get(position).getFaceValue();
                        selectedLimitAmount = couponList.get(position).getLowerLimitAmount();
                        TiJiao_OderAct.couponChosen = true;
                        YouHuiQuan_NoUseActivity.this.finish();
                    }
                });
            }
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            resetLoading();
            LoadingDialog.showLoading(YouHuiQuan_NoUseActivity.this, "无更多数据", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
            SpinnerDialog.dismissSpinner();
        }

        @Override
        public void onError(int statusCode, String message) {
            // On failure the spinner is cleared and a server-error notice closes itself after 1500
            // ms; the list keeps whatever it already showed.
            SpinnerDialog.dismissSpinner();
            resetLoading();

            LoadingDialog.showLoading(YouHuiQuan_NoUseActivity.this, "服务器异常", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
            SpinnerDialog.dismissSpinner();
        }
    };


    /**
     * The PullLoadMoreListener callbacks have empty bodies, so pull or scroll gestures start no
     * further loading.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onHide() {
    }

    @Override
    public void onScrolling(int i) {
    }

    @Override
    public void onShow() {
    }

    /**
     * Called from onComplete and onError; its body is empty.
     */
    public void resetLoading() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the saved login object stored under the key "result" on every resume.
        loginData = SpUtils.getObject("result", UserBean.class);
        Logger.logDebugWithTag("dfy============" + "loginResult", "loginResult====================" + loginData);

    }

    public final void initViews() {
        recyclerView = (PullLoadMoreRecyclerView) findViewById(R.id.tongjiRecyclerView);
        titleText = (TextView) findViewById(R.id.titletext);
        submitButton = (Button) findViewById(R.id.tijiao_order);
        backImage = (ImageView) findViewById(R.id.backImage);
        moneyAllText = (TextView) findViewById(R.id.money_all);
        orderMoneyText = (TextView) findViewById(R.id.order_money);
        discountMoneyText = (TextView) findViewById(R.id.youhui_money);


        backImage.setVisibility(View.VISIBLE);


        titleText.setText("我的优惠券");
        recyclerView.setLinearLayout();
        // Shows the refresh indicator while the first load runs. Pull-to-refresh is off; push
        // loading is on and reaches the empty onLoadMore.
        recyclerView.setRefreshing(true);
        recyclerView.setPullRefreshEnable(false);
        recyclerView.setPushRefreshEnable(true);
        recyclerView.setOnPullLoadMoreListener(this);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.space);
        recyclerView.addItemDecoration(new TopSpaceDecoration(spacingInPixels));


        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back sets refreshBack and clears couponChosen, so the order screen treats the
                // return as no coupon chosen even if an earlier tap had set it.
                TiJiao_OderAct.refreshBack = true;
                TiJiao_OderAct.couponChosen = false;
                finish();

            }
        });
        //设置数据
        loadCoupons();

    }

}
