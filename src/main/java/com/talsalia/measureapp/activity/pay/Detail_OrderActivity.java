/*
 * Shows the detail of one order and lets the user close it. onCreate reads the order number and
 * status extras. initViews binds the views, sets the status labels from the status and wires the
 * back and close handlers. It then calls requestOrderDetail, whose callback fills the goods list,
 * payment row and amount fields. requestCloseOrder posts the same order number; if the close
 * succeeds, the order is shown as closed and the close link is hidden. Each request shows a
 * spinner that its callbacks dismiss.
 */
package com.talsalia.measureapp.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.BaseActivity;
import com.talsalia.measureapp.bean.CloseOrderBean;
import com.talsalia.measureapp.bean.UserBean;
import com.talsalia.measureapp.bean.OrderDetailBean;

import measure.core.common.adapter.OrderGoodsAdapter;
import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.ToastHelper;
import app.util2.TopSpaceDecoration;
import app.util2.StatusBarHelper;
import app.util2.LoadingDialog;
import app.util2.SpinnerDialog;
import app.util.SpUtils;
import app.util2.GsonHolder;
import app.util2.Logger;

import java.util.ArrayList;
import java.util.List;
import app.util2.AppManager;

public class Detail_OrderActivity extends BaseActivity {
    public Context context;
    public TextView titleText,totalMoneyText,orderMoneyText,discountMoneyText,payTitleText;
    public Button submitButton;
    public ImageView backImageView;
    public RecyclerView recyclerView;
    public OrderGoodsAdapter goodsAdapter;
    /**
     * Static, so one list is shared by every instance. It is replaced on each detail response with
     * status code 200.
     */
    public static List<OrderDetailBean.Goods> goodsList;

    /**
     * Both come from the "mzdbh" and "mstatus" extras. Each request sends orderNo, and status
     * picks the labels in initViews.
     */
    public String orderNo,status;
    public OrderDetailBean orderDetail;

    public RelativeLayout backLayout,wxLayout,alipayLayout;
    /**
     * Reloaded from the "result" entry in SpUtils on every onResume. In the code shown it is only
     * logged.
     */
    public UserBean loginData;

    public TextView closeOrderText,statusText,orderNumText,createTimeText,payerText,orderTotalText,discountValueText,actualMoneyText;//订单状态，订单编号，创建时间,付款人，订单总金额，优惠金额，实付款

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this,R.color.black);
        AppManager.addActivity(this);
        context = this;
        setContentView(R.layout.activity_detail_order);
        Intent intent = getIntent();
        if (intent != null) {
            // Extras are read only when there is an intent. initViews calls status.equals, so
            // "mstatus" must be present.
            orderNo = (String) intent.getSerializableExtra("mzdbh");
            status = (String) intent.getSerializableExtra("mstatus");
        }
        Logger.logDebug("111111111111+=111111111111==OrderNo"+status+"=="+orderNo);
        // Must come after setContentView, because initViews looks its views up in that layout and
        // also starts the detail request.
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, not once in onCreate, so a value stored while another screen was
        // on top is picked up on return.
        loginData = SpUtils.getObject("result", UserBean.class);
        Logger.logDebugWithTag("dfy============loginResult", "loginResult====================" + loginData);
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    public final void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        titleText = findViewById(R.id.titletext);
        submitButton = findViewById(R.id.tijiao_order);
        backImageView =findViewById(R.id.backImage);
        totalMoneyText =findViewById(R.id.money_all);
        orderMoneyText =findViewById(R.id.order_money);
        discountMoneyText =findViewById(R.id.youhui_money);
        closeOrderText =findViewById(R.id.close_tv_order);
        backLayout = findViewById(R.id.rr_back);
        payTitleText = findViewById(R.id.shifumoney_title);
        statusText = findViewById(R.id.status_tv_value);
        payerText = findViewById(R.id.fukuanren_value);
        orderTotalText = findViewById(R.id.dingdantatal_value);
        discountValueText = findViewById(R.id.youhuimoney_value);
        actualMoneyText = findViewById(R.id.shifumoney_value);
        orderNumText = findViewById(R.id.ordernum_value);
        createTimeText = findViewById(R.id.xiadan_time);
        wxLayout = findViewById(R.id.wx_rr);
        alipayLayout = findViewById(R.id.zfb_rr);

        backImageView.setVisibility(View.VISIBLE);
        // Maps the status code to labels. For example, "0" gives "应付款" (amount payable) and "等待支付"
        // (awaiting payment) and shows the close link. "1" gives "实付款" (amount paid) and "已完成"
        // (completed). Any other value gives "应付款" and "已关闭" (closed).
        if(status.equals("0")){
            payTitleText.setText("应付款");
            statusText.setText("等待支付");
            closeOrderText.setVisibility(View.VISIBLE);
        }else if(status.equals("1")){
            payTitleText.setText("实付款");
            statusText.setText("已完成");
        }else if(status.equals("0") || status.equals("1")){

        }else {
            payTitleText.setText("应付款");
            statusText.setText("已关闭");
        }
        titleText.setText("订单详情");

        // The list is vertical and has a fixed size. Each item gets a top gap equal to the
        // margin10 dimension in pixels.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        int spacingInPixels =  context.getResources().getDimensionPixelSize(R.dimen.margin10);
        recyclerView.addItemDecoration(new TopSpaceDecoration(spacingInPixels));

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back opens Order_ShowActivity with the extra "refash_pay_failed" set to
                // "refash_pay_closeorder", then finishes, so this screen leaves the back stack.
                Intent intent = new Intent(Detail_OrderActivity.this, Order_ShowActivity.class);
                intent.putExtra("refash_pay_failed","refash_pay_closeorder");
                startActivity(intent);
                finish();
            }
        });

        closeOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCloseOrder();
            }
        });

        // Issued last, so every view the callback writes to is already bound.
        requestOrderDetail();
    }

    public final void requestCloseOrder() {//关闭订单接口
        SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);

        // The order number is added as "OrderNo" on the shared HttpManager instance. This has to
        // happen before request, which sends the call.
        HttpManager.getInstance().addParam("OrderNo",orderNo);
        Log.d("TiJiao_OderAct","tijiao_Ordedr: 参数=================="+"参数"+orderNo);
        Log.d("TiJiao_OderAct","tijiao_Ordedr: 参数=================="+"url=https://www.orders.example/api/Order/CloseOrder");
        // The outcome is handled by closeOrderCallback. The same activity is passed both as the
        // context and as the last argument.
        HttpManager.getInstance().request(this,closeOrderCallback,
                "https://www.orders.example/api/Order/CloseOrder", "otheraction",this);
    }

    //关闭订单callback
    public GenericHandler<String> closeOrderCallback = new GenericHandler<String>() {

        @Override
        public void onSuccess(String s) {
            SpinnerDialog.dismissSpinner();
            CloseOrderBean bean = new CloseOrderBean();
            // The freshly built bean is discarded and replaced by the one parsed from the response
            // JSON.
            bean = GsonHolder.getGson().fromJson(s, CloseOrderBean.class);
            Log.d("TiJiao_OderAct","getHttpResult: 关闭订单callback99999999999999999999============"+bean.toString());

            // Only status code 200 is acted on. Any other code leaves the screen unchanged, with
            // the spinner already dismissed.
            if(bean.getStatusCode() == 200) {

                // A data status of 1 means the close took effect. The label becomes "已关闭" and the
                // link is hidden, so the order cannot be closed twice. Any other status only shows
                // the server's message.
                if(bean.getData().getStatus() == 1) {
                    ToastHelper.showShort(Detail_OrderActivity.this, bean.getData().getMessage());
                    statusText.setText("已关闭");
                    closeOrderText.setVisibility(View.GONE);
                }else{
                    ToastHelper.showShort(Detail_OrderActivity.this, bean.getData().getMessage());
                }
            }
        }

        @Override
        public void onError(int i, String s) {
            // error callback
            LoadingDialog.showLoading(Detail_OrderActivity.this,"连接服务器异常，请重试",false,null,R.layout.nocache_dialog);
            // The connection-error dialog is dismissed automatically after 1500 ms, and the
            // spinner is dismissed with it.
            LoadingDialog.dismissDelayed(true,1500);
            SpinnerDialog.dismissSpinner();

        }

        @Override
        public void onComplete() {
            // Shows the same connection-error dialog and timed dismissal as onError, and also
            // dismisses the spinner.
            LoadingDialog.showLoading(Detail_OrderActivity.this,"连接服务器异常，请重试",false,null,R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true,1500);
            SpinnerDialog.dismissSpinner();
        }
    };

    public final void requestOrderDetail() {
        SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);

        // As with closing, the parameter is set on the shared HttpManager before request is
        // called.
        HttpManager.getInstance().addParam("OrderNo",orderNo);
        Log.d("TiJiao_OderAct","tijiao_Ordedr: 参数=================="+"参数"+orderNo);
        Log.d("TiJiao_OderAct","tijiao_Ordedr: 参数=================="+"url=https://www.orders.example/api/Order/GetOrderDetail");
        HttpManager.getInstance().request(this,orderDetailCallback,
                "https://www.orders.example/api/Order/GetOrderDetail", "otheraction",this);
    }

    //订单详情callback
    public GenericHandler<String> orderDetailCallback = new GenericHandler<String>() {

        @Override
        public void onSuccess(String s) {
            // Dismissed first, so the spinner goes away whatever status code the response carries.
            SpinnerDialog.dismissSpinner();
            Logger.logDebugWithTag("dfy","详情订单callback===========================" + "s = " + s);
            orderDetail  = new OrderDetailBean();
            orderDetail = GsonHolder.getGson().fromJson(s, OrderDetailBean.class);
            Log.d("TiJiao_OderAct","getHttpResult: 详情订单callback99999999999999999999============"+orderDetail.toString());
            Log.d("TiJiao_OderAct","getHttpResult: 详情订单callback99999999999999999999==========bean.getGoods().toString()=="+String.valueOf(orderDetail.getData()==null?null:orderDetail.getData().getGoods()));

            if(orderDetail.getStatusCode() == 200) {
                // Reset to an empty list, then replaced by the server's goods list when one is
                // present.
                goodsList = new ArrayList<>();
                // With no goods, none of the detail fields are filled. Only the "暂无商品" (no goods)
                // notice appears, for 1500 ms.
                if(orderDetail.getData().getGoods() != null) {
                    goodsList = orderDetail.getData().getGoods();
                    // The adapter is given the goods list from the parsed response, which is the
                    // same list goodsList now refers to.
                    goodsAdapter = new OrderGoodsAdapter(Detail_OrderActivity.this, orderDetail.getData().getGoods());
                    recyclerView.setAdapter(goodsAdapter);
                    if (orderDetail.getData() != null) {
                        // A null order number or creation date becomes an empty string rather than
                        // the text "null".
                        orderNumText.setText(orderDetail.getData().getOrderNum()==null?"":orderDetail.getData().getOrderNum().toString());
                        createTimeText.setText(orderDetail.getData().getCreateDate()==null?"":orderDetail.getData().getCreateDate().toString());
                        // A pay way of "2" shows wxLayout and hides alipayLayout, and "1" does the
                        // reverse. Any other value leaves both rows as the layout defines them.
                        if("2".equals(orderDetail.getData().getPayWay())){
                            //微信
                            wxLayout.setVisibility(View.VISIBLE);
                            alipayLayout.setVisibility(View.GONE);
                        }else if("1".equals(orderDetail.getData().getPayWay())) {
                            //支付宝
                            alipayLayout.setVisibility(View.VISIBLE);
                            wxLayout.setVisibility(View.GONE);
                        }
                        payerText.setText(orderDetail.getData().getPayer()==null?"":orderDetail.getData().getPayer().toString());
                        // Non-null amounts get a "¥" prefix. For example, an order money of 25.5
                        // displays as "¥25.5", while null displays as empty text.
                        orderTotalText.setText(orderDetail.getData().getOrderMoney()==null?"":("¥"+orderDetail.getData().getOrderMoney().toString()));
                        discountValueText.setText(orderDetail.getData().getDiscounts()==null?"":("¥"+orderDetail.getData().getDiscounts().toString()));
                        actualMoneyText.setText(orderDetail.getData().getActuallyMoney()==null?"":("¥"+orderDetail.getData().getActuallyMoney().toString()));

                    }
                }else{
                    LoadingDialog.showLoading(Detail_OrderActivity.this,"暂无商品",false,null,R.layout.nocache_dialog);
                    LoadingDialog.dismissDelayed(true,1500);
                }
            }
        }

        @Override
        public void onError(int i, String s) {
            // error callback
            LoadingDialog.showLoading(Detail_OrderActivity.this,"连接服务器异常，请重试",false,null,R.layout.nocache_dialog);
            // As with closing, the error dialog closes itself after 1500 ms, and the spinner is
            // dismissed too.
            LoadingDialog.dismissDelayed(true,1500);
            SpinnerDialog.dismissSpinner();
        }

        @Override
        public void onComplete() {
            // Shows the same dialog and timed dismissal as onError, and dismisses the spinner.
            LoadingDialog.showLoading(Detail_OrderActivity.this,"连接服务器异常，请重试",false,null,R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true,1500);
            SpinnerDialog.dismissSpinner();
        }
    };

}
