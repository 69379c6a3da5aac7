/*
 * Shows the vehicles that can be renewed, lets the user pick cars, and hands the picked cars and
 * the coupon values to the order submission screen. onCreate binds the views, reads the coupon
 * extras from the launching intent and calls loadCarList, which posts an asynchronous request.
 * carCallback then builds the adapter, records which rows are waiting for payment, and installs
 * the row click listener. Row taps, selectAll and invertSelection each change selectedCars and
 * adapter.checkedMap together, then update the count text and the submit button;
 * refreshSelectionState keeps the select-all checkbox in step.
 */
package com.talsalia.measureapp.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.BaseActivity;
import com.talsalia.measureapp.bean.Car_XufeiBean;

import app.measure.core.adapter.CarXufeiAdapter;
import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.GsonHolder;
import app.util2.SpinnerDialog;
import app.util2.LoadingDialog;
import app.util2.Logger;
import app.util2.TopSpaceDecoration;
import app.util2.StatusBarHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import app.util2.AppManager;

public class My_CarXufeiActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public CarXufeiAdapter adapter;
    public Context context;
    public TextView selectedCountText,selectedPriceText,allChoiceText,titleText;
    public Button submitButton;
    public Car_XufeiBean carBean;
    /**
     * Only discountMoney starts with a value; price, couponId and limitMoney stay null until the
     * intent extras or a row tap set them.
     */
    public String price,couponId,limitMoney,discountMoney="0.00";
    /**
     * Holds the car objects chosen in this screen; rows are removed by object equality, so each
     * entry must be the same object that sits in carList.
     */
    public List<Car_XufeiBean.DataBean> selectedCars=new ArrayList<>();
    /**
     * Filled in carCallback with the index of every car whose getWaitPay() is true; its size
     * becomes waitPayCount.
     */
    public List<Integer> selectedPositions=new ArrayList<>();
    public CheckBox chooseAllCheck,chooseAllCheckTwo;
    /**
     * Static, so it is shared by every instance of this screen and replaced on each successful
     * load.
     */
    public static List<Car_XufeiBean.DataBean> carList;
    public RelativeLayout selectAllLayout,backLayout;
    /**
     * Number of cars already waiting for payment, used to work out when every selectable car is
     * chosen.
     */
    public int waitPayCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        StatusBarHelper.setLightStatusBar(this, R.color.black);//StatusBarUtil  状态栏工具类

        // Registers this screen with AppManager before the layout is set.
        AppManager.addActivity(this);
        context=this;
        setContentView(R.layout.activity_order_xufei);

        //注册视图
        recyclerView=findViewById(R.id.recyclerView);
        selectAllLayout=findViewById(R.id.quanxuan_rr);
        selectedCountText=findViewById(R.id.num_chioce);
        selectedPriceText=findViewById(R.id.num_chioce_price);
        allChoiceText=findViewById(R.id.all_chioce);
        chooseAllCheck = findViewById(R.id.chooseCarCheck);
        chooseAllCheckTwo =findViewById(R.id.chooseCarCheck_two);
        submitButton=findViewById(R.id.tijiao_order);
        titleText =findViewById(R.id.titletext);
        backLayout =findViewById(R.id.rr_back);

        titleText.setVisibility(View.VISIBLE);
        titleText.setText("车辆续费");

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The space dimension becomes the top gap that TopSpaceDecoration puts above each row.
        int space = context.getResources().getDimensionPixelSize(R.dimen.space); // 根据实际设置的值修改space值
        recyclerView.addItemDecoration(new TopSpaceDecoration(space));

        //返回键
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                My_CarXufeiActivity.this.finish();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("My_CarXufeiActivity", "onClick: 2222222222="+selectedCountText.getText().toString());
                // Submission goes ahead only when at least one car is chosen and the count label
                // is not empty; otherwise the tap does nothing.
                if (selectedCars ==null|| selectedCars.size()<=0||selectedCountText.getText().toString().length()<=0){
                }else{
                    submitButton.setEnabled(true);
                    Intent intent=new Intent(My_CarXufeiActivity.this, TiJiao_OderAct.class);

                    //储存车辆
                    intent.putExtra("bean_car",(Serializable) selectedCars);

                    //储存优惠券
                    intent.putExtra("id_yhq",couponId);

                    // 优惠金额
                    if (discountMoney!= null) {
                        // The discount read under the key face_money_jian is forwarded under the
                        // key mface_money_jian.
                        intent.putExtra("mface_money_jian",discountMoney+"");
                    }

                    if (limitMoney!=null){
                        intent.putExtra("limit_money",limitMoney);
                    }

                    startActivity(intent);

                }
            }
        });

        // An OnClickListener fires only on user taps, so setChecked calls in refreshSelectionState
        // do not re-enter selectAll or invertSelection; the state after the tap decides which
        // runs.
        chooseAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chooseAllCheck.isChecked()) {
                    selectAll();
                }else{
                    invertSelection();
                    Log.d("My_CarXufeiActivity", "onCheckedChanged: chooseCarCheck chooseCarCheck=================== ");
                }
            }
        });



        // Coupon id, discount and limit come from the screen that opened this one, and any of them
        // is null when the extra is absent.
        if (getIntent()!=null){
            couponId=getIntent().getStringExtra("id_yhq");
            discountMoney=getIntent().getStringExtra("face_money_jian");
            limitMoney=getIntent().getStringExtra("limit_money");

            Log.d("My_CarXufeiActivity", "onCreate: =============mface_money_jian====limit_money===="+discountMoney+"=="+limitMoney+"=="+couponId);
        }else{
            //判断 是否使用了优惠券
            discountMoney ="0.00";
        }

        loadCarList();

        // The request has not returned yet, so this checks the label text from the layout; if it
        // reads 0台 the button starts disabled.
        if (selectedCountText.getText().toString().equals("0台")){
            submitButton.setEnabled(false);
        }

    }

    public final void loadCarList() {
        // The spinner stays up until onSuccess, onError or onComplete dismisses it.
        SpinnerDialog.showSpinner(this, "", false, null, R.layout.logindialog);
        // The request is asynchronous. The adapter and listeners exist only after carCallback
        // succeeds, so tapping select-all before that does nothing.
        HttpManager.getInstance().post(this, carCallback, "https://www.measure-server.example/api/Vehicle/ListRenewVehicle","otheraction",this);
    }

    public GenericHandler<String> carCallback = new GenericHandler<String>() {
        @Override
        public void onSuccess(String s) {
            SpinnerDialog.dismissSpinner();
            Logger.logDebugWithTag("dfy", "查询车辆===========================s = " + s);
            carBean=new Car_XufeiBean();
            // The Gson result replaces the empty bean made on the line above, and it can be null
            // for an empty response.
            carBean = GsonHolder.getGson().fromJson(s, Car_XufeiBean.class);
            Logger.logDebugWithTag("dfy", "查询车辆====bean=======================bean = " + carBean);
            if (carBean != null) {

                carList=carBean.getData();
                Logger.logDebugWithTag("dfy", "bean_carcallback===========================bean_car = " +carList);

                // The adapter and listeners are set up only when the response has data and
                // statusCode is 200; any other reply leaves the list empty and the select-all
                // checkbox without effect.
                if (carBean.getData()!=null&&carBean.getStatusCode()==200){
                    try {
                        adapter=new CarXufeiAdapter(My_CarXufeiActivity.this, carList);
                        recyclerView.setAdapter(adapter);
                        // For example, with five cars of which rows 1 and 3 wait for payment,
                        // selectedPositions becomes [1, 3] and waitPayCount becomes 2.
                        for (int i = 0; i < carList.size(); i++) {

                            //筛选出待支付的车辆
                            if (carList.get(i).getWaitPay()){
                                selectedPositions.add(i); // 将当前车辆的位置添加到 selectedPositions 集合中
                                Logger.logDebugWithTag("dfy", "bean_carcallback===========================str_list = " + selectedPositions.size());

                                waitPayCount =selectedPositions.size();
                                Logger.logDebugWithTag("dfy", "bean_carcallback===========================a_int = " + waitPayCount);

                            }else{
                                Log.d("My_CarXufeiActivity", "getHttpResult:  }else{============="+waitPayCount);
                            }
                        }

                        Logger.logDebugWithTag("dfy", "bean_carcallback===========================200 = " + carList);

                        adapter.setOnItemClickListener(new CarXufeiAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                Log.d("My_CarXufeiActivity", "onCreate:selectDatas。size============ "+ selectedCars.size());

                                // This check uses the selection size before the current tap is
                                // applied, so it can enable the button; refreshSelectionState
                                // below sets the final state.
                                if (selectedCars.size()-waitPayCount>0||selectedCars.size()>0){
                                    submitButton.setEnabled(true);
                                }
                                //选中车辆价格
                                price= carList.get(position).getPrice();
                                // Rows already waiting for payment ignore taps, and the count
                                // label is left as it was.
                                if (carList.get(position).getWaitPay()){
                                    return;
                                }else{
                                    // The Boolean from checkedMap is unboxed, so the adapter must
                                    // hold an entry for every position.
                                    if (!adapter.checkedMap.get(position)){
                                        Log.d("My_CarXufeiActivity", "onItemClick: 999999999999999999999999999999999999999990000004444444444444");
                                        adapter.checkedMap.put(position,true);
                                        adapter.notifyItemChanged(position);
                                        selectedCars.add(carList.get(position));
                                        if (carList.get(position).getWaitPay()){
                                            String str_int=String.valueOf(selectedCars.size()-waitPayCount);
                                            int a_int=Integer.parseInt(str_int+"");
                                            selectedCountText.setText(a_int+"台");
                                            Log.d("My_CarXufeiActivity", "onItemClick: 用到了吗999999900000011111111111111133333");
                                        }

                                        refreshSelectionState();
                                    }else{
                                        Log.d("My_CarXufeiActivity", "onItemClick: 9999999999999999999999999999999999999999900000011111111111111133333");

                                        adapter.checkedMap.put(position,false);
                                        adapter.notifyItemChanged(position);

                                        // Removal uses equals on the car object taken from carList
                                        // at this position.
                                        selectedCars.remove(carList.get(position));
                                        refreshSelectionState();

                                    }
                                }

                                // The label always shows the current selection size, for example 2
                                // chosen cars give 2台.
                                String str=String.valueOf(selectedCars.size());
                                int a_int=Integer.parseInt(str+"");
                                selectedCountText.setText(a_int+"台");

                            }

                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            // On failure a message dialog is shown and closed after 1.5 seconds, and the spinner
            // is dismissed.
            LoadingDialog.showLoading(My_CarXufeiActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
            SpinnerDialog.dismissSpinner();
        }

        @Override
        public void onComplete() {
            // onComplete shows the same message dialog and timed dismissal as onError.
            LoadingDialog.showLoading(My_CarXufeiActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
            SpinnerDialog.dismissSpinner();
        }
    };


    /**
     * Without an adapter the load has not succeeded, so there is nothing to select.
     */
    public void selectAll() {
        if (adapter == null) {
            return;
        }
        selectedCars.clear(); // 清空 selectedCars
        // Every row gets a check mark, but only cars not waiting for payment go into selectedCars;
        // with five cars of which two wait, three are chosen and the label reads 3台.
        for (int i = 0; i < carList.size(); i++) {
            // 只添加非待支付的车辆
            if (!carList.get(i).getWaitPay()) {
                selectedCars.add(carList.get(i)); // 添加到 selectedCars 中
            }
            adapter.checkedMap.put(i, true);
        }
        if (selectedCars.size()>0){
            submitButton.setEnabled(true);
        }else{
            submitButton.setEnabled(false);
        }

        // waitPayCount is reset from selectedPositions so the select-all test in
        // refreshSelectionState uses the count of waiting cars.
        waitPayCount=Integer.parseInt(selectedPositions.size()+"");
        // One full refresh redraws every check mark changed in the loop.
        adapter.notifyDataSetChanged();
        try {
            int a_int=Integer.parseInt(selectedCars.size()+"");

            selectedCountText.setText(a_int+"台");
            Log.d("My_CarXufeiActivity", "all: 全选=============a_int=="+waitPayCount);

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        String str_int=selectedCars.size()+"";

    }

    /**
     * Despite its name, this clears every check mark and the selection.
     */
    public void invertSelection() {
        // Without an adapter there are no check marks or cars to clear.
        if (adapter == null) {
            return;
        }

        for (int i = 0; i < carList.size(); i++) {
            // Only cars that are checked are removed; the unboxing requires a map entry for every
            // index.
            if (adapter.checkedMap.get(i)){
                selectedCars.remove(carList.get(i));
            }
            adapter.checkedMap.put(i,false);
        }
        if (selectedCars.size()>0){
            submitButton.setEnabled(true);
        }else{
            submitButton.setEnabled(false);
        }
        // The full refresh redraws every cleared check mark at once.
        adapter.notifyDataSetChanged();

        String str_int=selectedCars.size()+"";

        int a_int=Integer.parseInt(str_int+"");
        selectedCountText.setText(a_int+"台");

        Log.d("My_CarXufeiActivity", "all: 反选=============selectDatas.size()=="+String.valueOf(selectedCars.size()));
    }

    /**
     * Runs after each row toggle to update the submit button and the select-all checkbox.
     */
    public void refreshSelectionState() {
        Log.d("My_CarXufeiActivity", "isCheckBox: 111111111111133selectDatas="+selectedCars.size());
        if (selectedCars.size()>0){
            submitButton.setEnabled(true);
        }else{
            submitButton.setEnabled(false);
        }

        // The non-short-circuit | evaluates both sides; the checkbox is ticked when every car is
        // chosen or every car not waiting for payment is chosen, for example five cars with
        // waitPayCount 2 and three chosen gives 3 == 5 - 2.
        if(carList.size()==selectedCars.size()|selectedCars.size()==carList.size()-waitPayCount){
            chooseAllCheck.setChecked(true);
            Log.d("My_CarXufeiActivity", "isCheckBox: 了吗true");
        }else{
            chooseAllCheck.setChecked(false);
            Log.d("My_CarXufeiActivity", "isCheckBox: 到了吗false");
        }

    }

}
