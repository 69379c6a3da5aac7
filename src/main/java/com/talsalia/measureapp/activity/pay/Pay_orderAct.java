/*
 * Shows the payment screen for one order, lets the user choose WeChat Pay or Alipay, and runs a
 * countdown on the order. onCreate reads the amount, order number, tips and order time from the
 * launching Intent and derives the remaining time with computeCountdown. It then starts a
 * background thread that posts a tick every second to timeHandler, which steps the countdown and
 * redraws it on the main thread. The confirm button asks the server for payment parameters. The
 * WeChat path hands them to the WeChat SDK; the Alipay path runs PayTask on a worker thread,
 * returns its result through payHandler, and on status "9000" queries the server before opening
 * Pay_finishActivity.
 */
package com.talsalia.measureapp.activity.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.BaseActivity;
import com.talsalia.measureapp.activity.MyApplication;
import com.talsalia.measureapp.bean.Create_Orderbean;
import com.talsalia.measureapp.bean.UserBean;
import com.talsalia.measureapp.bean.Pay_WxBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.StatusBarHelper;
import app.util2.SpinnerDialog;
import app.util2.CommonUtils;
import app.util.SpUtils;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;
import app.util2.Logger;
import app.util2.ToastHelper;
import lib.sdk.payment.alipay.model.PayResult;

import java.util.Date;
import java.util.Map;
import app.util2.AppManager;

/**
 * The network callbacks and both Handlers are instance fields, so each is created with the
 * activity and refers back to it; the Handlers are built on the main thread and deliver their
 * messages there.
 */
public class Pay_orderAct extends BaseActivity {

    public ImageView backImage;
    public TextView spareView,sureButton,moneyView;
    public TextView titleView;
    public TextView infoView;
    public TextView reloadView;
    public TextView intentView;
    public TextView timeHourView,timeMinuteView,timeSecondView;//倒计时
    public ImageView refreshImage;

    /**
     * Static, so each new instance overwrites it and every instance reads the latest value; it is
     * sent as OutTradeNo in all three server requests.
     */
    public static String orderNum;
    /**
     * Static; initViews shows it with toString(), so the "money" extra must be present when
     * initViews runs.
     */
    public static String money;
    public CheckBox weixinCheck, aliCheck;
    /**
     * Stays null until the user touches either checkbox; "1" selects Alipay and "2" selects WeChat
     * Pay when the confirm button reads it.
     */
    public String payType;

    public Context activityContext;
    public MyApplication app;
    public UserBean loginResult;
    public IWXAPI wxApi;

    /**
     * Holds the signed order string from the server, which the worker thread passes to
     * PayTask.payV2; aliQueryCallback also overwrites it.
     */
    public String orderInfo;

    public String tips = "";
    public String userId;
    public String orderTime;

    private Handler handler = new Handler();
    public String nowDay,nowHour,nowMinute,nowSecond;


    /**
     * Starts at 24:00:00 and keeps that value when no "order_time" extra is given;
     * computeCountdown overwrites it and countdownStep decrements it once per tick.
     */
    public long hoursLeft = 24, minutesLeft = 0, secondsLeft = 0;
    /**
     * Volatile because the tick threads read it in their loop while onDestroy clears it on the
     * main thread; each loop ends at its next check after it turns false.
     */
    public volatile boolean running = true;
    public String  orderDay, orderHour, orderMinute, orderSecond;

    @Override
    public void onBackPressed() {
        // Only closes this screen, unlike the back image, which also opens Order_ShowActivity.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        AppManager.addActivity(this);
        activityContext = Pay_orderAct.this;
        app = (MyApplication) getApplication();
        setContentView(R.layout.pay_style);
        //当前时间
        //当前日期
        nowDay = CommonUtils.formatDateTime(new Date()).substring(8, 10);
        //当前时分秒
        nowHour = CommonUtils.formatDateTime(new Date()).substring(12, 14);
        nowMinute = CommonUtils.formatDateTime(new Date()).substring(15, 17);
        nowSecond = CommonUtils.formatDateTime(new Date()).substring(18, 20);
        // The thread sends its first tick after one second, and the tick is handled on the main
        // thread, so it cannot reach the views before onCreate has run initViews.
        startClockTimer();

        if (getIntent() != null) {
            money = getIntent().getStringExtra("money");
            orderNum = getIntent().getStringExtra("order_num");
            tips = getIntent().getStringExtra("tips");
            Log.d("Pay_orderAct", "onCreate: 3333333333333333==" + tips);
        }
        //倒计时
        if (getIntent() != null) {
            // The order time is sliced at positions 8–9, 11–12, 14–15 and 17–18 for day, hour,
            // minute and second, which needs a fixed-width string of at least 19 characters.
            if (getIntent().getStringExtra("order_time") != null) {
                orderTime = getIntent().getStringExtra("order_time");
                Log.d("Pay_orderAct", "onCreate: ==============order_time" + orderTime);
                orderDay = orderTime.substring(8, 10);
                orderHour = orderTime.substring(11, 13);
                orderMinute = orderTime.substring(14, 16);
                orderSecond = orderTime.substring(17, 19);
                Log.d("Pay_orderAct", "onCreate: ==============order_day" + orderDay + "=" + orderHour + "=" + orderMinute + "=" + orderSecond);
                // 剩余时间由 startClockTimer 已启动的线程每秒递减
                computeCountdown();
            }
        }


        // Runs after the extras are read, because it displays money and wires listeners that use
        // orderNum.
        initViews();
        infoView.setText("终端服务费-订单编号:" + orderNum);
        // Only the value "tips_quzhifu" or a missing extra shows a toast; any other tips value
        // shows nothing.
        if ("tips_quzhifu".equals(tips)) {
            Log.d("Pay_orderAct", "onCreate: tips==111================" + tips);

            ToastHelper.showShort(this, "1111订单生成成功");
        } else if (tips == null) {
            Log.d("Pay_orderAct", "onCreate: tips====222==============" + tips);
            ToastHelper.showShort(this, "订单生成成功");
        }
        MyApplication.getInstance().getPreference("group_id");
        // userId is sent only with the WeChat order request.
        userId = MyApplication.getInstance().getPreference("userId");
        Logger.logDebug("22222222222222+==mPay_money=" + money + "==" + orderNum);
        Logger.logDebug("222222222222223333333333+===" + userId);


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops both tick loops, and removeCallbacksAndMessages(null) drops ticks already queued
        // on timeHandler.
        running = false;
        timeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume from the stored "result" object.
        loginResult = (UserBean) SpUtils.getObject("result", UserBean.class);
        Logger.logDebugWithTag("xyz============loginResult", "loginResult====================" + loginResult);
    }

    /**
     * Gets the elapsed time between the order time (with slashes turned into dashes) and now from
     * diffTime, which must return at least three colon-separated integers. It subtracts these from
     * 23, 59 and 60. For example, an elapsed "2:15:40" gives 21 hours, 44 minutes and 20 seconds.
     * An elapsed seconds value of 0 gives secondsLeft 60, which the first countdownStep lowers to
     * 59 before anything is shown.
     */
    public final void computeCountdown() {
        Log.d("Pay_orderAct", "onCreate: 00000==" + CommonUtils.formatDateTime(new Date()).toString());
        Log.d("Pay_orderAct", "onCreate: 00000==" + nowDay + "=" + nowHour + "=" + nowMinute + "=" + nowSecond);
        String ce = CommonUtils.diffTime(orderTime.replace("/", "-"), CommonUtils.formatDateTime(new Date()).toString());
        Log.d("Pay_orderAct", "onCreate: 00000ce==" + ce.toString());
        // Only logs each part of the elapsed time; it changes no state.
        for (int i = 0; i < ce.toString().split(":").length; i++) {
            String[] count = ce.toString().split(":");
            Log.d("Pay_orderAct", "onCreate: 00000ce==" + count[i]);
        }

        hoursLeft = Long.parseLong(String.valueOf((Integer.parseInt("23") - Integer.parseInt(ce.toString().split(":")[0].toString()))));
        minutesLeft = Long.parseLong(String.valueOf((Integer.parseInt("59") - Integer.parseInt(ce.toString().split(":")[1].toString()))));
        secondsLeft = Long.parseLong(String.valueOf((Integer.parseInt("60") - Integer.parseInt(ce.toString().split(":")[2].toString()))));
        Log.d("Pay_orderAct", "onCreate: 00000ce==" + hoursLeft + (minutesLeft) + (secondsLeft));
    }

    //初始化界面
    public final void initViews() {
        timeHourView = findViewById(R.id.tvtime1);
        timeMinuteView = findViewById(R.id.tvtime2);
        timeSecondView = findViewById(R.id.tvtime3);

        refreshImage = findViewById(R.id.refreshimg);
        weixinCheck = findViewById(R.id.weixinpay_check_id);
        aliCheck = findViewById(R.id.zfb_check_id);

        titleView = findViewById(R.id.titletext);
        reloadView = findViewById(R.id.reloadTv);
        intentView = findViewById(R.id.intent);
        infoView = findViewById(R.id.textinfo);
        spareView = findViewById(R.id.sparetext);
        sureButton = findViewById(R.id.tv_sure);
        backImage = findViewById(R.id.backImage);
        moneyView = findViewById(R.id.pay_money);
        // Back arrow shown, title set, amount shown; the spare text keeps its layout space but is
        // hidden.
        backImage.setVisibility(View.VISIBLE);
        titleView.setText("支付订单");
        moneyView.setText(money.toString());
        spareView.setVisibility(View.INVISIBLE);
        // Unlike onBackPressed, this opens Order_ShowActivity with the "refash_pay_failed" extra
        // before closing.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentorder = new Intent(Pay_orderAct.this, Order_ShowActivity.class);
                intentorder.putExtra("refash_pay_failed", "refash_pay_failed");
                startActivity(intentorder);
                finish();

            }
        });
//------------微信支付、支付宝支付选择----------------------------------------------------------------
        weixinCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    aliCheck.setChecked(false);
                    payType = "2";
                } else {
                    aliCheck.setChecked(true);
                    payType = "1";
                }
            }
        });
        // Mirror of the WeChat listener: checking Alipay gives "1", and unchecking it checks
        // WeChat and gives "2".
        aliCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    weixinCheck.setChecked(false);
                    payType = "1";
                } else {
                    weixinCheck.setChecked(true);
                    payType = "2";
                }
            }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null payType means neither box was touched, so only the prompt to choose a
                // method is shown.
                if (payType != null && payType.equals("2")) {
                    //微信支付
                    requestWxPay();
                } else if (payType != null && payType.equals("1")) {
                    ToastHelper.showWithIcon(Pay_orderAct.this, "支付宝支付", Toast.LENGTH_LONG, -1);
                    //支付宝支付
                    payAliPay();
                } else {
                    ToastHelper.showWithIcon(Pay_orderAct.this, "请选择支付方式", Toast.LENGTH_LONG, -1);
                }
            }
        });
    }

    /**
     * 微信支付
     */
    public void requestWxPay() {
        HttpManager.getInstance().addParam("PayType", "WxPay");
        HttpManager.getInstance().addParam("OutTradeNo", orderNum);
        HttpManager.getInstance().addParam("UserId", userId);
        HttpManager.getInstance().post(
                this, wxOrderCallback, "https://www.server.example/api/Pay/GetOrderInfo", "otheraction", this);
        Log.d("Pay_orderAct", "onClick: 微信支付=================dingdan" + orderNum);
        Log.d("Pay_orderAct", "onClick: 微信支付=================user_id" + userId);
    }

    /**
     * 支付宝订单查询
     */
    public final void requestAliPayQuery() {
        HttpManager.getInstance().addParam("PayType", "AliPay");
        HttpManager.getInstance().addParam("OutTradeNo", orderNum);
        HttpManager.getInstance().post(
                this, aliQueryCallback, "https://www.server.example/api/Pay/TradeQuery", "otheraction", this);
        Log.d("Pay_orderAct", "onClick: 支付宝支付校验=================dingdan" + orderNum);
    }

    public final void payAliPay() {
        requestAliPayOrder();
    }

    /**
     * Uses the same order-info endpoint as requestWxPay, but with PayType "AliPay" and no UserId;
     * the reply arrives in aliOrderCallback.
     */
    public void requestAliPayOrder() {
        HttpManager.getInstance().addParam("PayType", "AliPay");
        HttpManager.getInstance().addParam("OutTradeNo", orderNum);
        HttpManager.getInstance().post(
                this, aliOrderCallback, "https://www.server.example/api/Pay/GetOrderInfo", "otheraction", this);
        Log.d("Pay_orderAct", "onClick: 支付宝支付=================dingdan" + orderNum);
    }

    /**
     * 开启订单倒计时
     */
    public final void startOrderCountdown() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    try {
                        // An interrupted sleep is caught and printed, and the loop goes on while
                        // running stays true.
                        Thread.sleep(1000);
                        Message message = Message.obtain();
                        message.what = 1;
                        timeHandler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Borrows like a clock. From 1:00:00 a step gives 0:59:59. From 0:00:00 seconds fall to -1 and
     * become 59, minutes become 59, and hours become 23, giving 23:59:59.
     */
    public final void countdownStep() {
        secondsLeft--;
        if (secondsLeft < 0) {
            minutesLeft--;
            secondsLeft = 59;

            if (minutesLeft < 0) {
                minutesLeft = 59;

                hoursLeft--;
                if (hoursLeft < 0) {
                    hoursLeft = 23;
                }
            }
        }

    }

    //倒计时
    public Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                countdownStep();
                timeHourView.setText(hoursLeft + ":");
                timeMinuteView.setText(minutesLeft + ":");
                timeSecondView.setText("" + secondsLeft);
                // On reaching 0:00:00 it opens Order_ShowActivity but does not stop; the next tick
                // wraps to 23:59:59.
                if (hoursLeft == 0 && minutesLeft == 0 && secondsLeft == 0) {
                    Order_ShowActivity.launch(activityContext);
                }
            }
        }
    };

    /**
     * Started from onCreate; the loop checks running before each one-second sleep.
     */
    public final void startClockTimer() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    try {
                        Thread.sleep(1000);
                        Message message = Message.obtain();
                        message.what = 1;
                        timeHandler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    //微信回调
    public GenericHandler<String> wxOrderCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {
            SpinnerDialog.dismissSpinner();
            Logger.logDebugWithTag("xyz", "微信支付callback===========================s = " + s);
            Pay_WxBean pay_wxBean = GsonHolder.getGson().fromJson(s, Pay_WxBean.class);
            if (pay_wxBean != null && pay_wxBean.getData() != null && pay_wxBean.getStatusCode() == 200) {
                // The API object is created and registered with the application's App_ID before
                // any request is sent.
                wxApi = WXAPIFactory.createWXAPI(activityContext, app.App_ID);

                wxApi.registerApp(app.App_ID);
                PayReq request = null;
                // If a getter throws here, request stays null or only partly filled, and sendReq's
                // return value decides which toast appears.
                try {
                    Logger.logDebugWithTag("xyz", "微信支付callback========data==================s = " + pay_wxBean.getData().getPrepayid());
                    Logger.logDebugWithTag("xyz", "微信支付callback========data==================s = " + pay_wxBean.getData().getNoncestr());
                    Logger.logDebugWithTag("xyz", "微信支付callback========data==================s = " + pay_wxBean.getData().getAppid());
                    Logger.logDebugWithTag("xyz", "微信支付callback========data==================s = " + pay_wxBean.getData().getPartnerid());
                    Logger.logDebugWithTag("xyz", "微信支付callback========data==================s = " + pay_wxBean.getData().getTimestamp());
                    Logger.logDebugWithTag("xyz", "微信支付callback========data==================s = " + pay_wxBean.getData().getPackageValue());
                    Logger.logDebugWithTag("xyz", "微信支付callback========data==================s = " + pay_wxBean.getData().getSign());
                    request = new PayReq();
                    request.appId = pay_wxBean.getData().getAppid();

                    request.partnerId = pay_wxBean.getData().getPartnerid();
                    request.prepayId = pay_wxBean.getData().getPrepayid();
                    request.nonceStr = pay_wxBean.getData().getNoncestr();
                    request.timeStamp = pay_wxBean.getData().getTimestamp();
                    request.packageValue = pay_wxBean.getData().getPackageValue();
                    request.sign = pay_wxBean.getData().getSign();
                } catch (Exception e) {

                    e.printStackTrace();
                }


                if (wxApi.sendReq(request)) {
                    Toast.makeText(Pay_orderAct.this, "正在调起微信支付", Toast.LENGTH_SHORT).show();
                } else {
                    // A false return from sendReq shows the server's err_code_des along with a
                    // generic error text.
                    ToastHelper.showWithIcon(Pay_orderAct.this, pay_wxBean.getData().getErr_code_des() + "参数错误或其它异常", Toast.LENGTH_LONG, -1);
                }
            }

        }

        @Override
        public void onError(int i, String s) {
            LoadingDialog.showLoading(Pay_orderAct.this, "网络不可用,请检查网络设置后重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
            SpinnerDialog.dismissSpinner();
        }

        @Override
        public void onComplete() {
            LoadingDialog.showLoading(Pay_orderAct.this, "网络不可用,请检查网络设置后重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
            SpinnerDialog.dismissSpinner();
        }
    };
    //支付宝回调
    public GenericHandler<String> aliOrderCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {
            SpinnerDialog.dismissSpinner();
            Logger.logDebugWithTag("xyz", "支付宝支付callback===========================s = " + s);
            Create_Orderbean create_orderbean = GsonHolder.getGson().fromJson(s, Create_Orderbean.class);
            if (create_orderbean.getData() != null && create_orderbean.getStatusCode() == 200) {

                orderInfo = create_orderbean.getData();
                Logger.logDebugWithTag("xyz", "支付宝支付callback===========================orderInfo= " + orderInfo
                        .toString());
                // PayTask.payV2 blocks until the Alipay flow returns, so it runs on its own thread
                // and not on the main thread.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(Pay_orderAct.this);//创建支付宝支付任务
                        Map<String, String> result = alipay.payV2(orderInfo, true);//根据后台返回的字符串，调用支付宝支付


                        Log.d("222222222调用支付接口===", result.toString());
                        // The result map travels as msg.obj with what=1, so payHandler reads it on
                        // the main thread.
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }

                };


                Thread thread = new Thread(payRunnable);
                thread.start();

            }

        }

        @Override
        public void onError(int i, String s) {
            // Shows the no-network dialog, dismissed after a delay of 1500; the spinner is closed
            // only by onSuccess.
            LoadingDialog.showLoading(Pay_orderAct.this, "网络不可用,请检查网络设置后重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            // Same dialog as onError.
            LoadingDialog.showLoading(Pay_orderAct.this, "网络不可用,请检查网络设置后重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };
    //支付宝账单查询回调
    public GenericHandler<String> aliQueryCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {
            SpinnerDialog.dismissSpinner();
            Logger.logDebugWithTag("xyz", "支付宝支付callback===========================s = " + s);
            Create_Orderbean create_orderbean = GsonHolder.getGson().fromJson(s, Create_Orderbean.class);
            if (create_orderbean.getData() != null) {
                if (create_orderbean.getStatusCode() == 200) {
                    orderInfo = create_orderbean.getData();

                    //订单支付成功
                    Intent intent = new Intent(Pay_orderAct.this, Pay_finishActivity.class);
                    // Pay_finishActivity receives a "success" or "failed" extra; this screen
                    // closes in both cases.
                    intent.putExtra("success", "success");

                    startActivity(intent);
                    finish();
                }
                //后台验证失败
                else {
                    Toast.makeText(Pay_orderAct.this, "订单支付异常", Toast.LENGTH_SHORT)
                            .show();
                    Intent intent = new Intent(Pay_orderAct.this, Pay_finishActivity.class);
                    intent.putExtra("failed", "failed");//支付失败

                    startActivity(intent);
                    finish();
                }

            }


        }

        @Override
        public void onError(int i, String s) {
            // Shows the no-network dialog, dismissed after a delay of 1500.
            LoadingDialog.showLoading(Pay_orderAct.this, "网络不可用,请检查网络设置后重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            // Same dialog as onError.
            LoadingDialog.showLoading(Pay_orderAct.this, "网络不可用,请检查网络设置后重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };

    /**
     * Receives the Alipay result map from the worker thread and turns its resultStatus into the
     * next step.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultString = payResult.getResult();
                Log.d("Pay_orderAct", "payResult=== : " + payResult
                        + "\n resultInfo:" + resultString);
                String resultStatus = payResult.getResultStatus();
                //resultStatus 为"9000"时向后台查询订单
                if (TextUtils.equals(resultStatus, "9000")) {

                    //订单支付成功
                    requestAliPayQuery();


                } else if (TextUtils.equals(resultStatus, "8000")) {
                    // Status "8000" shows a "confirming" toast but then takes the same "failed"
                    // route as any other status.
                    Toast.makeText(Pay_orderAct.this, "支付结果确认中", Toast.LENGTH_SHORT)
                            .show();//支付结果确认中
                    Intent intent = new Intent(Pay_orderAct.this, Pay_finishActivity.class);
                    intent.putExtra("failed", "failed");//支付失败

                    startActivity(intent);
                    finish();
                } else {
                    //其他值判断为支付失败
                    Toast.makeText(Pay_orderAct.this, "支付失败", Toast.LENGTH_SHORT)
                            .show();//支付失败

                    // Any status other than "9000" or "8000" opens the finish screen with
                    // "failed".
                    Intent intent = new Intent(Pay_orderAct.this, Pay_finishActivity.class);
                    intent.putExtra("failed", "failed");//支付失败

                    startActivity(intent);
                    finish();

                }
            }
        }
    };


}
