/*
 * Order-submission screen for a list of renewal items, each with a price and a year count.
 * onCreate reads the list from the intent, sets every item to one year and sums price × year into
 * totalPrice. It then applies a coupon from the intent extras only if the coupon's limit does not
 * exceed the order amount. Adapter callbacks change an item's years and call recalculateTotal,
 * which rebuilds the order amount and the payable amount. Static flags and static fields of
 * YouHuiQuan_NoUseActivity carry a coupon choice back when the screen resumes. Submitting posts
 * the amounts and a "terminal|price|year" list, and a status of 200 opens Pay_orderAct with the
 * returned order number.
 */
package com.talsalia.measureapp.activity.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.BaseActivity;
import com.talsalia.measureapp.bean.Car_XufeiBean;
import com.talsalia.measureapp.bean.Create_Orderbean;

import lib.shared.common.adapter.ItemCountAdapter;
import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.CommonUtils;
import app.util2.LoadingDialog;
import app.util2.GsonHolder;
import app.util2.SpinnerDialog;
import app.util2.Logger;
import app.util2.TopSpaceDecoration;
import app.util2.StatusBarHelper;
import app.util2.ToastHelper;

import java.util.List;
import app.util2.AppManager;

/**
 * 提交订单页
 */
public class TiJiao_OderAct extends BaseActivity implements ItemCountAdapter.OnCountChangeListener, ItemCountAdapter.OnItemCheckListener {
    public Context context;
    public RecyclerView recyclerView;
    public ItemCountAdapter adapter;
    /**
     * Static and shared: the adapter, recalculateTotal and submitOrder all read this same list,
     * and setYear calls change the beans inside it.
     */
    public static List<Car_XufeiBean.DataBean> carList;
    /**
     * Passed unchanged to the adapter constructor; the shown code never changes it from 0.
     */
    public int chooseType = 0;//单选标识
    /**
     * Read in onResume; when true, the coupon chosen on the coupon screen is taken from that
     * screen's static fields.
     */
    public static Boolean couponChosen;
    /**
     * Read in onResume; the shown code only ever sets it to false, in onCreate, onDestroy and
     * after a successful submit.
     */
    public static Boolean refreshBack;
    public Car_XufeiBean.DataBean currentBean;//续费车选项

    /**
     * Sum of price × year over carList as a raw double; recalculateTotal rebuilds it from zero
     * each time.
     */
    public double totalPrice = 0.0d;//总价格


    public StringBuffer buffer;
    public String countText;
    public String terminalNo;
    public String priceStr;
    public String couponId;
    public String yearStr;
    /**
     * Set only in onResume from the coupon screen, so it stays null for a coupon passed in through
     * the intent, and onDecreaseClick then skips its limit check.
     */
    public String couponLimitMoney;//所选优惠券的限定金额
    public RelativeLayout backLayout;
    public Button submitButton;
    public TextView titleText;
    public TextView moneyAllText;
    public TextView orderMoneyText;
    public TextView discountMoneyText;
    public TextView couponStatusText;
    public TextView couponIdText;
    public TextView noCouponText;
    public String discountMoney;//优惠金额
    public String limitMoney;//优惠限定金额

    /**
     * Null until onResume parses a discount; if parsing fails it keeps whatever value it held
     * before.
     */
    public Double discountedTotal; //选择优惠券后定义为左下角金额
    public Double dynamicTotal; //减去优惠后的金额
    public String terminalText;
    public String orderMoneyStr; //订单金额

    /**
     * Undiscounted total sent to the coupon screen as "youhuiquan_intent"; updated after every
     * year change.
     */
    public String couponIntentMoney;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        AppManager.addActivity(this);
        context = this;
        // Both flags are static, so they are reset here so that a new screen does not inherit
        // coupon state from an earlier instance.
        refreshBack = couponChosen = false;
        setContentView(R.layout.activity_tijiao_order);
        initViews();
        Intent intent_bean = getIntent();
        if (intent_bean != null) {//intent不为空时读取数据
            // Unchecked cast of the serialized extra; the loop below needs it to be non-null.
            carList = (List<Car_XufeiBean.DataBean>) intent_bean.getSerializableExtra("bean_car");

            // Each item starts at one year, so the first total is the plain sum of prices; for
            // example, prices 120 and 80 give 200.0.
            for (int i = 0; i < carList.size(); i++) {
                carList.get(i).setYear("1");
                totalPrice += Double.parseDouble(carList.get(i).getPrice()) * Double.parseDouble(carList.get(i).getYear());
            }
            // String.valueOf on a double gives text such as "¥200.0"; the next line strips the "¥"
            // so the value can be parsed again later.
            orderMoneyText.setText("¥"+String.valueOf(totalPrice));//订单金额
            orderMoneyStr = orderMoneyText.getText().toString().replace("¥","").trim(); //订单金额
            couponStatusText.setText("可用优惠券");
            Log.d("TiJiao_OderAct", "onCreate: 000000000000002222222222"+"订单金额="+orderMoneyText.getText().toString().replace("¥",""));
            moneyAllText.setText(orderMoneyText.getText().toString().replace("¥",""));//左下角时
            // The coupon screen receives the amount before any discount.
            couponIntentMoney = String.valueOf(orderMoneyText.getText().toString().replace("¥",""));
            discountMoneyText.setText(""+"0.00");//优惠金额

            couponId = intent_bean.getStringExtra("id_yhq");//优惠券id
            limitMoney = intent_bean.getStringExtra("limit_money");//优惠限定金额
            discountMoney = intent_bean.getStringExtra("mface_money_jian");//优惠金额
            Log.d("TiJiao_OderAct", "onCreate: 000000000000==============" + couponId + "=满=" + limitMoney + "减=" + discountMoney);
            // A coupon is applied only when both the limit and the discount extras are present.
            if (discountMoney != null && limitMoney != null) {
                Log.d("TiJiao_OderAct", "onCreate: 9999999999999999=limit_intent=" + limitMoney + "mface_money_jian" + discountMoney);
                //优惠券限定金额大于订单金额时
                if (Double.valueOf(limitMoney) > Double.valueOf(orderMoneyStr)) {
                    LoadingDialog.showLoading(this, "金额暂不满足使用优惠券", false, null, R.layout.nocache_dialog);
                    LoadingDialog.dismissDelayed(true, 1500);

                    noCouponText.setVisibility(View.VISIBLE);
                    couponIdText.setVisibility(View.GONE);
                    couponStatusText.setText("可用优惠券");
                    discountMoneyText.setText("0.00");
                    moneyAllText.setText(String.valueOf(CommonUtils.formatDecimal(totalPrice)));
                    // An empty couponId makes recalculateTotal treat the order as having no
                    // coupon.
                    couponId = "";

                } else {
                    noCouponText.setVisibility(View.GONE);
                    couponIdText.setVisibility(View.VISIBLE);
                    couponStatusText.setText("优惠:" + discountMoney + "元");
                    discountMoneyText.setText("" + discountMoney);
                    // For example, an order of 200 with a discount of 30 shows 170 as the payable
                    // amount.
                    moneyAllText.setText(String.valueOf(CommonUtils.formatDecimal(Double.valueOf(Double.valueOf(orderMoneyStr) - Double.valueOf(discountMoney))))); //左下角时
                    Log.d("TiJiao_OderAct", "onCreate: 9999999999999999满足优惠券=money_all=" + moneyAllText.getText().toString() + "face_money_jian" + discountMoney);
                }
            }

        }
        Log.d("TiJiao_OderAct", "onCreate: 222222222222222222=======" + orderMoneyStr + "===" + couponId);
        // Must run after carList is read, because the adapter is built over that list.
        setupAdapter();
        Log.d("TiJiao_OderAct", "onCreate: ===refash_back" + refreshBack);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        refreshBack = false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //未使用优惠券返回
        if (refreshBack) {
            refreshBack = true;
            noCouponText.setVisibility(View.VISIBLE);
            couponIdText.setVisibility(View.GONE);
            couponStatusText.setText("可选优惠券");
            discountMoneyText.setText("0.00");
            moneyAllText.setText(String.valueOf(CommonUtils.formatDecimal(totalPrice)));
            Log.d("TiJiao_OderAct", "onResume: 000000000000000000refash_back");
        }
        // Copies the chosen coupon's id, face value and limit from static fields set by the coupon
        // screen; the face value must be non-null, because trim is called on it.
        if (couponChosen) {//true值为使用优惠券状态，！默认值是false
            couponChosen = true;
            noCouponText.setVisibility(View.GONE);
            couponIdText.setVisibility(View.VISIBLE);
            couponId = YouHuiQuan_NoUseActivity.selectedCouponId;
            discountMoney = YouHuiQuan_NoUseActivity.selectedFaceValue.trim();
            couponLimitMoney = YouHuiQuan_NoUseActivity.selectedLimitAmount;
            // Re-read from the order text, which recalculateTotal writes without "¥"; the replace
            // call covers both formats.
            orderMoneyStr = orderMoneyText.getText().toString().replace("¥","").trim();//订单金额
            Log.d("TiJiao_OderAct", "onResume: 000000000000000000订单金额order_money_str=" + orderMoneyStr);
            couponStatusText.setText("优惠:" + discountMoney + "元");
            if (discountMoney != null && !discountMoney.trim().equals("")) {
                try {
                    Double youhui_value_double = Double.valueOf(discountMoney.trim());
                    Log.d("TiJiao_OderAct", "onResume: 888888888888==优惠金额=" +youhui_value_double);
                    // For example, an order of 250 with a discount of 30 gives 220 for the
                    // bottom-left amount.
                    discountedTotal = Double.valueOf(CommonUtils.formatDecimal(Double.valueOf(Double.valueOf(orderMoneyStr) - Double.valueOf(youhui_value_double))));
                    Log.d("TiJiao_OderAct", "onResume: 000000000000000000youhui_value_double左下角金额=" +discountedTotal);
                } catch (NumberFormatException e) {
                    Log.d("TiJiao_OderAct", "onResume:数字转换异常，信息：=== " +e.getMessage());
                    e.printStackTrace();

                }
            }
            discountMoneyText.setText(discountMoney);
            // If the parse above failed, this shows the previous value of discountedTotal.
            moneyAllText.setText(CommonUtils.formatDecimal(discountedTotal)); //左下角时

            Log.d("TiJiao_OderAct", "onResume: 999999999999999999===" +moneyAllText.getText().toString());
        }
        Logger.logDebugWithTag("dfy============提交订单", "提交订单=================id_yhq===" + couponId);

    }

    /**
     * 减少
     *
     * @param position 条目的index
     * @param textView 修改的文本
     */
    @Override
    public void onDecreaseClick(int position, View textView, boolean isChecked) {
        // The year is read from the bean here, while onIncreaseClick reads it from the displayed
        // text.
        currentBean = (Car_XufeiBean.DataBean) adapter.getItem(position);
        int year =Integer.parseInt(currentBean.getYear());
        // One year is the minimum, so the total does not change and the method returns early.
        if (year == 1) {
            // 年限为1时无法再减少
            ToastHelper.showShort(this, "不能再减了");
            return;
        }else{//只有在year>1的情况下才会减，才需要重新计价总金额
            year--;
            currentBean.setYear(String.valueOf(year));        // 更新数量
            ((TextView) textView).setText("" + year);   // 更新文本
            adapter.notifyDataSetChanged();           // 更新RecyclerView
            // Recalculated before the limit check so that totalPrice already reflects the reduced
            // year.
            recalculateTotal();// 更新总价
            // Applies only to a coupon chosen through onResume. For example, with a limit of 200,
            // a total dropping from 240 to 120 removes the coupon and makes the payable amount
            // equal the total.
            if (couponLimitMoney != null ) {
                Log.d("TiJiao_OderAct", "doDecrease: =================Util.getMuShuValue(totalPrice) + \"\"" + CommonUtils.formatDecimal(Double.valueOf(totalPrice)));
                Log.d("TiJiao_OderAct", "doDecrease: =================limit_money" + couponLimitMoney);
                if (Double.valueOf(CommonUtils.formatDecimal(totalPrice) + "") < Double.valueOf(couponLimitMoney)) {
                    couponIdText.setVisibility(View.GONE);
                    noCouponText.setVisibility(View.VISIBLE);
                    couponStatusText.setText("可用优惠券");
                    discountMoneyText.setText("0.00");
                    Log.d("TiJiao_OderAct", "doDecrease: =================可用优惠券"+discountMoneyText);
                    moneyAllText.setText(String.valueOf(Double.valueOf(CommonUtils.formatDecimal(totalPrice)) - Double.valueOf("0.00")));
                    couponId ="";
                }
            }
            // Subtracting "0.00" leaves the value unchanged; the coupon screen gets the new
            // undiscounted total.
            couponIntentMoney = String.valueOf(Double.valueOf(CommonUtils.formatDecimal(totalPrice)) - Double.valueOf("0.00"));
        }
    }

    /**
     * 增加
     *
     * @param position 条目的index
     * @param textView 修改的文本
     */
    @Override
    public void onIncreaseClick(int position, View textView, boolean isChecked) {
        currentBean = (Car_XufeiBean.DataBean) adapter.getItem(position);
        // New year = displayed count + 1, with no upper bound; since the total only grows here, no
        // coupon limit needs checking.
        int year = Integer.parseInt(((TextView) textView).getText().toString()) + 1;
        currentBean.setYear(String.valueOf(year));         // 更新数量
        ((TextView) textView).setText("" + year);    // 更新文本
        adapter.notifyDataSetChanged();            // 更新RecyclerView
        recalculateTotal();// 更新总价
        couponIntentMoney = String.valueOf(Double.valueOf(CommonUtils.formatDecimal(totalPrice)));


    }

    /**
     * Rebuilds totalPrice from zero across all items, counting an item with no year as one year.
     * It sums every item whether or not it is checked.
     */
    public final void recalculateTotal() {
        totalPrice = 0d;
        for (int num = 0; num < carList.size(); num++) {
            Car_XufeiBean.DataBean  bean = (Car_XufeiBean.DataBean) carList.get(num);
            // A missing year is written back into the bean as "1", so later reads and submitOrder
            // see it.
            if(bean.getYear()==null){
                bean.setYear("1");
            }
            double price = Double.parseDouble(bean.getPrice());
            double year = Double.parseDouble(bean.getYear());
            totalPrice += price * year;
            // The coupon branch runs when the discount is non-empty and couponId is not "" (a null
            // couponId also takes it). For example, 100×2 + 50×1 = 250 with a discount of 30 shows
            // 220.
            if (discountMoney != null && !discountMoney.equals("") && !"".equals(couponId)) {
                dynamicTotal = Double.valueOf(totalPrice) - Double.valueOf(discountMoney.trim());
                moneyAllText.setText(String.valueOf(CommonUtils.formatDecimal(dynamicTotal)));

            } else {
                // With no coupon, the discount becomes "0.00" and the displayed discount text is
                // subtracted instead.
                discountMoney = "0.00";
                dynamicTotal = Double.valueOf(totalPrice) - Double.valueOf(discountMoneyText.getText().toString().trim());
                moneyAllText.setText( "" + CommonUtils.formatDecimal(dynamicTotal));
            }
            // Written on every pass of the loop, so after the last item the texts hold the full
            // sum; this text has no "¥".
            orderMoneyText.setText("" + CommonUtils.formatDecimal(totalPrice));

        }
    }

    /**
     * Returns true for an empty list.
     */
    public final boolean isAllChoosed() {
        for (Car_XufeiBean.DataBean bean : carList)
            if (!bean.isChoosed())
                return false;
        return true;
    }

    /**
     * 多选点卡点卡选择监听
     */
    @Override
    public void onItemChecked(int position, boolean isChecked) {
        // The list is refreshed only when every item is checked, but the total is recomputed on
        // every check change.
        if (isAllChoosed()) {
            adapter.notifyDataSetChanged();
        }
        recalculateTotal();
    }

    /**
     * 设置适配器
     */
    public final void setupAdapter() {
        // Registers this activity as both the count-change and the item-check listener, so the
        // adapter's clicks end in the methods above.
        adapter = new ItemCountAdapter(this, carList, countText, chooseType);
        recyclerView.setAdapter(adapter);
        adapter.setOnCountChangeListener((ItemCountAdapter.OnCountChangeListener) this);
        adapter.setOnItemCheckListener((ItemCountAdapter.OnItemCheckListener) this);

    }

    /**
     * 初始化控件
     */
    public final void initViews() {
        // Must run after setContentView; it also uses the context field, which onCreate sets
        // before calling this.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        titleText = (TextView) findViewById(R.id.titletext);
        couponIdText = (TextView) findViewById(R.id.youhuiquan_id);
        submitButton = (Button) findViewById(R.id.tijiao_order);
        backLayout = (RelativeLayout) findViewById(R.id.rr_back);
        moneyAllText = (TextView) findViewById(R.id.money_all);
        orderMoneyText = (TextView) findViewById(R.id.order_money);
        discountMoneyText = (TextView) findViewById(R.id.youhui_money);
        couponStatusText = (TextView) findViewById(R.id.youhuiquan_status);
        noCouponText = (TextView) findViewById(R.id.youhuiquan_id_wu);

        noCouponText.setVisibility(View.VISIBLE);
        titleText.setText("提交订单");
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        int space = context.getResources().getDimensionPixelSize(R.dimen.space);
        recyclerView.addItemDecoration(new TopSpaceDecoration(space));

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSubmit(TiJiao_OderAct.this);
            }
        });

        // Opens the coupon screen with the undiscounted amount; the choice comes back through
        // static fields that onResume reads.
        couponStatusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TiJiao_OderAct.this, YouHuiQuan_NoUseActivity.class);
                intent.putExtra("youhuiquan_intent", couponIntentMoney);
                startActivity(intent);

            }
        });

    }


    /**
     * Shows a spinner, then joins the items as "terminal|price|year" separated by commas, for
     * example "A|100|2,B|50|1".
     */
    public final void submitOrder() {
        SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);
        buffer = new StringBuffer();

        for (int num02 = 0; num02 < carList.size(); num02++) {
            terminalNo = carList.get(num02).getTerminalNo();//点卡号
            priceStr = carList.get(num02).getPrice();//价格
            yearStr = carList.get(num02).getYear();//年限
            buffer.append(terminalNo + "|" + priceStr + "|" + yearStr).append(",");
            Log.d("TiJiao_OderAct", "tijiao_Ordedr: 00000000000000000000======buffer_str.toString()=" + buffer.toString());
            // Recomputed on each pass, cutting the trailing comma; with an empty list,
            // terminalText keeps its earlier value.
            terminalText = buffer.toString().substring(0, buffer.length() - 1);
        }

        // TotalMoney is the undiscounted order amount with any "¥" removed; Money is the payable
        // amount shown at the bottom left.
        HttpManager.getInstance().addParam("TotalMoney", orderMoneyText.getText().toString().replace("¥",""));
        HttpManager.getInstance().addParam("Money", moneyAllText.getText().toString());
        HttpManager.getInstance().addParam("CouponId", couponId);
        HttpManager.getInstance().addParam("TerminalText", terminalText);//点卡号和年份对应的
        Log.d("TiJiao_OderAct", "tijiao_Ordedr: 参数=================="+"参数"+ terminalText + "====" + orderMoneyText.getText().toString() + "====" + moneyAllText.getText().toString());

        Log.d("TiJiao_OderAct", "tijiao_Ordedr: 参数=================="+"url=http://www.shop-service.example/api/Pay/NewOrder"+"==="+couponId);

        // Posts the collected parameters to the order endpoint, and submitCallback handles the
        // reply.
        HttpManager.getInstance().post(this, submitCallback, "http://www.shop-service.example/api/Pay/NewOrder", "otheraction", this);

    }


    /**
     * Parses the reply into Create_Orderbean. A status of 200 opens the payment screen with the
     * order number and the payable amount; any other status shows the server's message for 2.5
     * seconds.
     */
    public GenericHandler<String> submitCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {
            SpinnerDialog.dismissSpinner();
            Logger.logDebugWithTag("dfy", "提交订单callback===========================s = " + s);
            Create_Orderbean orderbean = GsonHolder.getGson().fromJson(s, Create_Orderbean.class);
            if (orderbean.getStatusCode() == 200) {
                String order_num = orderbean.getData().toString();
                Intent intent = new Intent(TiJiao_OderAct.this, Pay_orderAct.class);
                intent.putExtra("order_num", order_num);
                intent.putExtra("money", "" + moneyAllText.getText().toString());//总价
                Logger.logDebugWithTag("dfy", "提交订单callback===========================s = " + getTotalPrice(TiJiao_OderAct.this));
                // Cleared before moving on to the payment screen.
                TiJiao_OderAct.refreshBack = false;
                startActivity(intent);

            } else {
                LoadingDialog.showLoading(TiJiao_OderAct.this, orderbean.getExMessage(), false, null, R.layout.nocache_dialog);
                LoadingDialog.dismissDelayed(true, 2500);
            }
        }

        @Override
        public void onError(int statusCode, String message) {
            LoadingDialog.showLoading(TiJiao_OderAct.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
            SpinnerDialog.dismissSpinner();
        }

        @Override
        public void onComplete() {
            LoadingDialog.showLoading(TiJiao_OderAct.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
            SpinnerDialog.dismissSpinner();
        }
    };


    /**
     * Static entry point used by the submit button's listener.
     */
    public static void startSubmit(TiJiao_OderAct activity) {
        activity.submitOrder();
    }

    /**
     * Returns the raw, unformatted total; here it is only used in the success log.
     */
    public static double getTotalPrice(TiJiao_OderAct activity) {
        return activity.totalPrice;
    }




}
