/*
 * Shows the outcome of a payment, choosing between a success layout and a failure layout from
 * intent extras. A non-null "success" extra takes precedence, so the "failed" extra is read only
 * when "success" is absent. If no expected value matches, neither branch changes visibility or
 * attaches the view-order and pay-again handlers. From the failure view the user can open the
 * order list or relaunch Pay_orderAct with the order number and amount taken from its static
 * fields. Back sets Activity_intent.orderReturn and opens Activity_intent.
 */
package com.talsalia.measureapp.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.Activity_intent;
import com.talsalia.measureapp.activity.BaseActivity;

import app.util2.StatusBarHelper;
import app.util2.AppManager;

public class Pay_finishActivity extends BaseActivity {
    public RelativeLayout successLayout;//支付成功图层
    public RelativeLayout paySuccessClickLayout;

    public RelativeLayout failedLayout;
    public RelativeLayout payFailedClickLayout;
    public TextView titleTv;
    public TextView viewOrderSuccessTv;
    public TextView viewOrderFailedTv;
    public TextView payAgainTv;
    public TextView backTv;
    public RelativeLayout backLayout;
    /**
     * Raw extra values; only the exact strings "success" and "failed" change what is shown.
     */
    public String successState;
    public String failedState;
    /**
     * Stay null unless setupFailedClicks finds values in Pay_orderAct's static fields, in which
     * case null extras go to the pay-again intent.
     */
    public String orderNum;
    public String money;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this,R.color.black);
        AppManager.addActivity(this);
        setContentView(R.layout.activity_zfbpay_entry);
        // Must run before the branch below, which uses the layouts and text views found here.
        initView();
        if (getIntent() != null) {
            successState = getIntent().getStringExtra("success");
            failedState = getIntent().getStringExtra("failed");

            if (successState != null) {
                if (successState.equals("success")) {
                    // Success shows its image layer and its click layer and hides both failure
                    // layers.
                    successLayout.setVisibility(View.VISIBLE);
                    paySuccessClickLayout.setVisibility(View.VISIBLE);
                    failedLayout.setVisibility(View.GONE);
                    payFailedClickLayout.setVisibility(View.GONE);
                    setupSuccessClick();
                }
            } else if (failedState != null) {
                if (failedState.equals("failed")) {
                    failedLayout.setVisibility(View.VISIBLE);
                    payFailedClickLayout.setVisibility(View.VISIBLE);
                    successLayout.setVisibility(View.GONE);
                    paySuccessClickLayout.setVisibility(View.GONE);
                    setupFailedClicks();
                }
            }
        }
    }

    public final void setupFailedClicks() {
        // Each value is copied only when present, so an existing value is never replaced by null.
        if (Pay_orderAct.orderNum != null) {
            orderNum = Pay_orderAct.orderNum;
        }
        if (Pay_orderAct.money != null) {
            money = Pay_orderAct.money;
        }
        viewOrderFailedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Pay_finishActivity.this, Order_ShowActivity.class);
                // Order_ShowActivity opens on its third page (index 2) when it receives this
                // extra.
                intent.putExtra("refash_pay_failed", "refash_pay_failed");
                startActivity(intent);
                finish();
            }
        });
        payAgainTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Pay_finishActivity.this, Pay_orderAct.class);
                intent.putExtra("order_num", orderNum);
                intent.putExtra("money", money);
                startActivity(intent);
                // Closing this screen keeps it out of the back stack once payment is retried.
                finish();
            }
        });
    }

    public final void setupSuccessClick() {
        viewOrderSuccessTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Pay_finishActivity.this, Order_ShowActivity.class);
                // Order_ShowActivity opens on its second page (index 1) when it receives this
                // extra.
                intent.putExtra("refash_pay_success", "refash_pay_success");
                startActivity(intent);
                Log.d("Pay_finishActivity", "onResp: =====================00000000000111111111"+"refash_pay_success"+"=="+"refash_pay_success");
                finish();
            }
        });
    }

    public final void initView() {
        titleTv = (TextView) findViewById(R.id.titletext);
        viewOrderSuccessTv = (TextView) findViewById(R.id.look_orderTv);
        backTv = (TextView) findViewById(R.id.back_tv);
        backLayout = (RelativeLayout) findViewById(R.id.rr_back);
        payAgainTv = (TextView) findViewById(R.id.zaici_pay_orderTv);
        viewOrderFailedTv = (TextView) findViewById(R.id.chakandingdan_failed);

        // The same title is used for both outcomes.
        titleTv.setText("订单支付");
        successLayout = (RelativeLayout) findViewById(R.id.success_rr_show);
        paySuccessClickLayout = (RelativeLayout) findViewById(R.id.pay_success_rr_click);
        failedLayout = (RelativeLayout) findViewById(R.id.failed_rr_show);
        payFailedClickLayout = (RelativeLayout) findViewById(R.id.pay_failed_rr_click);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The static flag is set before the intent starts, so Activity_intent can read it
                // when it is created.
                Activity_intent.orderReturn=true;
                startActivity(new Intent(Pay_finishActivity.this,Activity_intent.class));
                finish();
            }
        });
    }
}
