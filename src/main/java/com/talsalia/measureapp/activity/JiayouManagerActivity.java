/*
 * Records a refuelling for a scanned vehicle. It shows the vehicle details passed in by the
 * launching screen, loads the fuel types and grades for the vehicle's organisation, looks up the
 * stock quantity for the chosen grade, and posts the refuel form. Data flows from the intent
 * extras into fields, then through three GenericHandler callbacks, one per POST request. The
 * type-list reply fills the grade lists and builds the spinners, the spinner choices drive the
 * quantity request, and the submit reply resets AppState and closes the screen. TextWatchers copy
 * the type and grade text into fuelTypeName and fuelGradeName, which the quantity request turns
 * into the numeric codes later sent on submit.
 */
package com.talsalia.measureapp.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import net.http.task.TaskKeyProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.JiayouTypebean;
import com.talsalia.measureapp.bean.Jiayouyuliang;
import com.talsalia.measureapp.bean.Scaner_fanhui;

import app.base.common.config.AppState;
import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.ToastHelper;
import app.util2.StatusBarHelper;
import app.util2.LoadingDialog;
import app.util2.SpinnerDialog;
import app.util2.GsonHolder;
import app.util2.Logger;
import app.util2.AppConstants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.talsalia.scancode.CaptureActivity;

/**
 * 加油管理Activity
 */
public class JiayouManagerActivity extends CheckPermissionsActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, TaskKeyProvider, AMapLocationListener {

    //标题
    public TextView titleTv;
    //返回按钮
    public ImageView backImageView;
    //高德地图初始化
    public AMapLocationClient locationClient = null;
    //高德地图初始化定位参数
    public AMapLocationClientOption locationOption = null;

    //加油提交并保存
    public TextView submitTv;
    //加油取消并退出
    public TextView cancelTv;
    //加油立即提交
    public Button submitButton;
    //加油管理基础信息的布局
    //车辆编码
    public EditText vehicleNoEd;
    //终端
    public EditText terminalEd;
    //品牌
    public EditText brandEd;
    //车辆类型
    public EditText vehicleTypeEd;
    //轴距
    public EditText wheelbaseEd;
    //宽度
    public EditText widthEd;
    //车牌号码
    public EditText plateEd;
    //功率
    public EditText powerEd;
    //车主
    public EditText ownerEd;
    //外观颜色
    public TextView colorTv;
    //所属机构
    public EditText orgNameEd;


    //加油信息的布局

    public LinearLayout msgLayout;


    //加油信息
    //加油量
    public TextView fuelAmountTv;
    //加油类型
    public EditText fuelTypeEd;
    //加油牌号
    public EditText fuelGradeEd;
    //库存燃油量
    public TextView remainingFuelTv;
    //加油专员
    public EditText operatorEd;
    //加油地点
    public TextView locationTv;
    //加油时间
    public TextView timeTv;
    //加油手动输入地址
    public EditText addressEd;
    //加油专员联系方式
    public EditText phoneEd;
    //加油备注
    public EditText remarkEd;



    //扫描界面传递的信息
    public Scaner_fanhui.DataBean vehicleData;
    //扫描结果界面传递的车辆编码
    public Scaner_fanhui scanResult;


    //加油类型下拉框
    public Spinner fuelTypeSpinner;
    //加油牌号下拉框
    public Spinner gradeSpinner;

    //加油类型下拉框初始化
    public List<String> fuelTypeNames = new ArrayList<>();

    //网路请求回调的数据
    public GenericHandler<String> fuelTypeCallback;
    /**
     * Handles the stock-quantity reply and writes its value into remainingFuelTv, which the submit
     * check requires to be non-empty.
     */
    public GenericHandler<String> fuelQuantityCallback;
    /**
     * Handles the submit reply; only statusCode 200 resets AppState and closes the screen.
     */
    public GenericHandler<String> refuelCallback;

    //一维数组的汽油型号
    public List<String> gasolineGrades = new ArrayList<>();
    //一维数组的柴油型号
    public List<String> dieselGrades = new ArrayList<>();

    //加油类型下拉框时动态添加的汽油和柴油的牌号
    public ArrayList<ArrayList<String>> fuelGroups = new ArrayList<>();

    //默认用户信息userID
    public String userId;
    //默认用户信息所属机构org_id
    public String orgId;
    //车辆ID
    public String vehicleId;
    //加油类型String
    public String fuelTypeName;
    //加油 牌号String
    public String fuelGradeName;
    /**
     * Built from hashCode, so each instance gets its own key; getTaskKey returns it, and every
     * post call here passes this activity as its last argument.
     */
    public final String httpTaskKey = "HttpTaskKey_" + hashCode();
    /**
     * Only touched in onDestroy, where its pending callbacks and messages are removed.
     */
    public Handler handler = new Handler();
    //加油 牌号Key
    public int fuelGradeCode;
    //加油类型Key
    public int fuelTypeCode;


    /**
     * Reads the extras, builds the three response callbacks, then sends the type request, binds
     * the views and starts location. The callbacks must be assigned before requestFuelTypes passes
     * fuelTypeCallback. initView must also have bound the spinners and edit fields before the type
     * reply reaches setUpSpinners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiayoumanager);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        // Permissions are requested through the parent class's static helper before location
        // starts at the end of onCreate.
        CheckPermissionsActivity.checkPermissions(this);
        // The "result" extra must be a non-null Scaner_fanhui.DataBean, because orgId is read from
        // it right away; launch stores it under that key.
        vehicleData = (Scaner_fanhui.DataBean) getIntent().getSerializableExtra("result");
        //默认用户信息userID
        userId = getIntent().getStringExtra("User_id");
         //默认用户信息所属机构org_id
        orgId = vehicleData.getOrgId();
        Log.d("JiayouManagerActivity", "onCreate: ==========userId======" + userId + "====");
        Log.d("JiayouManagerActivity", "onCreate: =========org_id=======" + orgId + "====");


        //初始化网络加载的数据--加油类型
        fuelTypeCallback = new GenericHandler<String>() {
            @Override
            public void onSuccess(String result) {
                // Every outcome first dismisses the blocking spinner shown by requestFuelTypes.
                SpinnerDialog.dismissSpinner();
                Log.d("JiayouManagerActivity", "getHttpResult: ================99999999999" + result.toString());
                // Only statusCode 200 is acted on; any other code leaves the grade lists and
                // spinners untouched, with no message.
                JiayouTypebean mjiayou_type = GsonHolder.getGson().fromJson(result, JiayouTypebean.class);
                if (mjiayou_type.getStatusCode() == 200) {
                    Logger.logDebugWithTag("dfy", "bean.getData()================== = " + mjiayou_type.getData());
                    // A 200 reply with null data shows a notice for 2.5 seconds and builds no
                    // spinners.
                    if (mjiayou_type.getData() == null) {
                        LoadingDialog.showLoading(JiayouManagerActivity.this, "燃油类型暂无数据", false, null, R.layout.nocache_dialog);
                        LoadingDialog.dismissDelayed(true, 2500);
                    } else {
                        // After the loop, populateSpinners builds both spinners, so each grade
                        // list is complete before its adapter is created.
                        Log.d("JiayouManagerActivity", "getHttpResult: ================99999999999" + mjiayou_type.getData().toString());
                        //返回给类型Spinner的值
                        for (int i = 0; i < mjiayou_type.getData().size(); i++) {
                            // Keys split the entries: above 200 go to the gasoline list, below 200
                            // to the diesel list, and exactly 200 to neither. For example, key 201
                            // goes to the gasoline list and 101 to the diesel list. These match
                            // the codes queryFuelQuantity assigns: 201 for 92# and 101 for 10#.
                            if (mjiayou_type.getData().get(i).getKey() > 200) {
                                Log.d("JiayouManagerActivity", "getHttpResult:汽油 66666666666666666==" + mjiayou_type.getData().get(i).getValue());
                                getGasolineGrades(JiayouManagerActivity.this).add(mjiayou_type.getData().get(i).getValue());
                                Log.d("JiayouManagerActivity", "getHttpResult: 00000000000000+" + getGasolineGrades(JiayouManagerActivity.this).toString());
                                Log.d("JiayouManagerActivity", "getHttpResult: 00000000000000+" + getDieselGrades(JiayouManagerActivity.this).toString());
                            } else if (mjiayou_type.getData().get(i).getKey() < 200) {
                                Log.d("JiayouManagerActivity", "getHttpResult:柴油 66666666666666666==" + mjiayou_type.getData().get(i).getValue());
                                getDieselGrades(JiayouManagerActivity.this).add(mjiayou_type.getData().get(i).getValue());
                                Log.d("JiayouManagerActivity", "getHttpResult: 00000000000000+" + getGasolineGrades(JiayouManagerActivity.this).toString());
                                Log.d("JiayouManagerActivity", "getHttpResult: 00000000000000+" + getDieselGrades(JiayouManagerActivity.this).toString());
                            }
                        }
                        //动态适配器适配燃油标号的数据
                        populateSpinners(JiayouManagerActivity.this);
                    }
                }
            }

            @Override
            public void onError(final int code, final String message) {
                SpinnerDialog.dismissSpinner();
                // Errors show a server notice that closes after 1.5 seconds; the grade lists stay
                // empty and no spinners are built.
                LoadingDialog.showLoading(JiayouManagerActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
                LoadingDialog.dismissDelayed(true, 1500);
            }

            @Override
            public void onComplete() {
                // onComplete also dismisses the spinner and shows the same 1.5-second server
                // notice as onError.
                SpinnerDialog.dismissSpinner();
                LoadingDialog.showLoading(JiayouManagerActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
                LoadingDialog.dismissDelayed(true, 1500);
            }
        };

        //初始化网络加载的数据--燃油余量
        fuelQuantityCallback = new GenericHandler<String>() {
            @Override
            public void onSuccess(String result) {
                SpinnerDialog.dismissSpinner();
                Log.d("JiayouManagerActivity", "getHttpResult: ================99999999999" + result.toString());
                // The data is shown with an "L" suffix; for example, data 350 becomes "350L".
                Jiayouyuliang quantityData = GsonHolder.getGson().fromJson(result, Jiayouyuliang.class);
                if (quantityData.getStatusCode() == 200) {
                    Logger.logDebugWithTag("dfy", "bean.getData()================== = " + quantityData.getData());
                    // With null data, remainingFuelTv keeps the empty text set by the type
                    // spinner, so the stock check in onClick blocks submission.
                    if (quantityData.getData() == null) {
                        LoadingDialog.showLoading(JiayouManagerActivity.this, "暂无数据", false, null, R.layout.nocache_dialog);
                        LoadingDialog.dismissDelayed(true, 2500);
                    } else {
                        Log.d("JiayouManagerActivity", "getHttpResult: ================99999999999" + quantityData.getData().toString());

                        //燃油余量获取数据
                        getRemainingFuelView(JiayouManagerActivity.this).setText(quantityData.getData().toString() + "L");
                    }
                }
            }

            @Override
            public void onError(final int code, final String message) {
                SpinnerDialog.dismissSpinner();
                // remainingFuelTv stays empty on error, so submission stays blocked until a later
                // quantity lookup succeeds.
                LoadingDialog.showLoading(JiayouManagerActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
                LoadingDialog.dismissDelayed(true, 1500);
            }

            @Override
            public void onComplete() {
                SpinnerDialog.dismissSpinner();
                LoadingDialog.showLoading(JiayouManagerActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
                LoadingDialog.dismissDelayed(true, 1500);
            }
        };

        //初始化网络加载的数据--提交加油
        refuelCallback = new GenericHandler<String>() {
            @Override
            public void onSuccess(String result) {
                SpinnerDialog.dismissSpinner();
                Log.d("JiayouManagerActivity", "getHttpResult: ================99999999999" + result.toString());

                // The submit reply is parsed with the quantity bean; only its statusCode is read.
                Jiayouyuliang mJiayouyuliang = GsonHolder.getGson().fromJson(result, Jiayouyuliang.class);
                if (mJiayouyuliang.getStatusCode() == 200) {
                    Log.d("JiayouManagerActivity", "getHttpResult: ================99999999999" + mJiayouyuliang.getStatusCode());
                    ToastHelper.showShort(JiayouManagerActivity.this, "操作成功");
                    // Clears all six AppState flags before finishing, the same reset onBackPressed
                    // performs.
                    AppState.formShown = false;
                    AppState.dataLoaded = false;
                    AppState.itemChosen = false;
                    AppState.taskActive = false;
                    AppState.returnToScan = false;
                    AppState.scanActive = false;
                    finish();
                } else {
                    // A non-200 status keeps the screen and its form values open, so the user can
                    // send again.
                    ToastHelper.showShort(JiayouManagerActivity.this, "操作失败");
                }
            }

            @Override
            public void onError(final int code, final String message) {
                SpinnerDialog.dismissSpinner();
                // The form stays filled after a failed send, so the user can retry with the same
                // values.
                LoadingDialog.showLoading(JiayouManagerActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
                LoadingDialog.dismissDelayed(true, 1500);

            }

            @Override
            public void onComplete() {
                SpinnerDialog.dismissSpinner();
                LoadingDialog.showLoading(JiayouManagerActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
                LoadingDialog.dismissDelayed(true, 1500);
            }
        };

        //网络请求加载的数据
        requestFuelTypes();
        initView();
        //初始化定位
        startLocation();
    }

    /**
     * 获取燃油标号的数据--根据汽油
     */
    public static List getGasolineGrades(JiayouManagerActivity activity) {
        // These static accessors just read or call into the given instance; the callbacks call
        // them with JiayouManagerActivity.this.
        return activity.gasolineGrades;
    }

    /**
     * 获取燃油标号的数据--根据柴油
     */
    public static List getDieselGrades(JiayouManagerActivity activity) {
        // Returns the diesel list, filled with entries whose key is below 200.
        return activity.dieselGrades;
    }

    /**
     * 获取初始化加油类型spiner
     */
    public static void populateSpinners(JiayouManagerActivity activity) {
        // Delegates to setUpSpinners on the given instance.
        activity.setUpSpinners();
    }

    /**
     * 获取初始化加油量TV
     * 剩余库存燃油量
     */
    public static TextView getRemainingFuelView(JiayouManagerActivity activity) {
        // Returns the stock view, written by the quantity callback and cleared whenever the fuel
        // type changes.
        return activity.remainingFuelTv;
    }

    /**
     * 获取初始化加油牌号
     *
     */
    public static ArrayList getFuelGroups(JiayouManagerActivity activity) {
        // The returned list is indexed by type spinner position: 0 holds the diesel grades, 1 the
        // gasoline grades.
        return activity.fuelGroups;
    }

    /**
     * 获取动态设置加油牌号spiner
     */
    public static Spinner getGradeSpinner(JiayouManagerActivity activity) {
        // Returns the grade spinner, whose adapter is replaced on each type selection.
        return activity.gradeSpinner;
    }

    /**
     * 查询燃油余量
     */
    public static void requestQuantity(JiayouManagerActivity activity) {
        // Delegates to queryFuelQuantity; the grade spinner calls it once a non-empty grade is
        // set.
        activity.queryFuelQuantity();
    }


    /**
     * 燃油余量查询
     */
    public final void queryFuelQuantity() {
        // Shows a blocking spinner, then stages orgId, fuelType and dieselgradeType on the
        // HttpManager instance before the post; fuelQuantityCallback dismisses the spinner.
        SpinnerDialog.showSpinner(JiayouManagerActivity.this, "", false, null, R.layout.logindialog);
        Logger.logDebugWithTag("dfy", "user_id = " + userId);
        Logger.logDebugWithTag("dfy", "mjiayou_type.getText().toString() = " + fuelTypeEd.getText().toString());
        Logger.logDebugWithTag("dfy", "mjiayou_type.getText().toString() = " + fuelGradeEd.getText().toString());
        HttpManager.getInstance().addParam("orgId", orgId);

        // fuelTypeName must be non-null here. The TextWatcher on fuelTypeEd sets it, and the type
        // spinner writes that field before any grade is picked. A name other than 汽油 or 柴油 adds no
        // fuelType param and leaves fuelTypeCode unchanged.
        if (fuelTypeName.equals("汽油")) {
            fuelTypeCode = 200;
            HttpManager.getInstance().addParam("fuelType", fuelTypeCode + "");

            // Gasoline maps 92# to 201 and 95# to 202. Any other name leaves fuelGradeCode at its
            // earlier value, which is 0 before the first match.
            if (fuelGradeName.equals("92#")) {
                fuelGradeCode = 201;
            } else if (fuelGradeName.equals("95#")) {
                fuelGradeCode = 202;
            }
        } else if (fuelTypeName.equals("柴油")) {
            fuelTypeCode = 100;
            HttpManager.getInstance().addParam("fuelType", fuelTypeCode + "");
            // Diesel maps 10# to 101, 5# to 102, 0# to 103, and so on down to -50# as 107, with 其他
            // as 108. For example, choosing 柴油 then -20# posts fuelType "100" and dieselgradeType
            // "105".
            if (fuelGradeName.equals("10#")) {
                fuelGradeCode = 101;
            } else if (fuelGradeName.equals("5#")) {
                fuelGradeCode = 102;
            } else if (fuelGradeName.equals("0#")) {
                fuelGradeCode = 103;
            } else if (fuelGradeName.equals("0#")) {
                fuelGradeCode = 103;
            } else if (fuelGradeName.equals("-10#")) {
                fuelGradeCode = 104;
            } else if (fuelGradeName.equals("-20#")) {
                fuelGradeCode = 105;
            } else if (fuelGradeName.equals("-35#")) {
                fuelGradeCode = 106;
            } else if (fuelGradeName.equals("-50#")) {
                fuelGradeCode = 107;
            } else if (fuelGradeName.equals("其他")) {
                fuelGradeCode = 108;
            }
        }

        Log.d("JiayouManagerActivity", "refash_shegyuyouliang: 加油类型=============" + String.valueOf(fuelTypeCode));

        // The grade code is sent even when no branch matched, so it carries whatever value an
        // earlier run set.
        HttpManager.getInstance().addParam("dieselgradeType", fuelGradeCode + "");
        Log.d("JiayouManagerActivity", "refash_shegyuyouliang: 加油牌号=============" + String.valueOf(fuelGradeCode));

        // Posts with fuelQuantityCallback; the activity is passed both as context and as the task
        // key provider.
        HttpManager.getInstance().post(JiayouManagerActivity.this, fuelQuantityCallback, "http://service.example/api/FarmDriver/GetDieselgradeTypeQuantity", "otheraction", JiayouManagerActivity.this);
    }

    /**
     * 提交燃油
     */
    public final void submitRefuel() {
        // Stages every form value on the HttpManager instance, then posts with refuelCallback.
        // fuelTypeCode and fuelGradeCode come from the last queryFuelQuantity run, so a quantity
        // lookup must come first. onClick enforces this by requiring the stock text, which only a
        // successful lookup fills.
        SpinnerDialog.showSpinner(JiayouManagerActivity.this, "", false, null, R.layout.logindialog);
        Logger.logDebugWithTag("dfy", "url================ = http://service.example/api/FarmDriver/Refuel");
        Logger.logDebugWithTag("dfy", "user_id = org_id=" + vehicleId + "Userid=" + userId + "车辆id=" + vehicleId);
        Logger.logDebugWithTag("dfy", "================= 加油量==" + fuelAmountTv.getText().toString() + "燃油类型" + fuelTypeCode);
        Logger.logDebugWithTag("dfy", "================= 加油牌号==" + fuelGradeCode);
        Logger.logDebugWithTag("dfy", "加油地点================ = " + addressEd.getText().toString());
        Logger.logDebugWithTag("dfy", "加油地点============dingwei==== = " + locationTv.getText().toString());
        Logger.logDebugWithTag("dfy", "加油专员================ = " + operatorEd.getText().toString());
        Logger.logDebugWithTag("dfy", "联系方式================ = " + phoneEd.getText().toString());
        Logger.logDebugWithTag("dfy", "加油时间================ = " + timeTv.getText().toString());
        Logger.logDebugWithTag("dfy", "备注================ = " + remarkEd.getText().toString());
        //机构id
        HttpManager.getInstance().addParam("org_id", orgId);
        //Userid
        HttpManager.getInstance().addParam("UserId", userId);
        //车辆id
        HttpManager.getInstance().addParam("vehicle_id", vehicleId);
        //加油量
        HttpManager.getInstance().addParam("Quantity", fuelAmountTv.getText().toString());
        //operate_date
        HttpManager.getInstance().addParam("operate_date", timeTv.getText().toString());
        //address
        if (locationTv.getText().toString().length() > 0 && addressEd.getText().toString().length() <= 0) {
            //address 定位所得
            HttpManager.getInstance().addParam("address", locationTv.getText().toString());
            // The located address is sent only while the manual field is empty. For example,
            // located text "X" with an empty manual field sends "X", but any manual text takes its
            // place. With both empty no address param is added, though onClick refuses to submit
            // that case.
            Log.d("JiayouManagerActivity", "refash_tijao_bt: address_value_text_dingwei==定位所得================" + locationTv.getText().toString());
        } else if (addressEd.getText().toString().length() > 0) {
            // address 手动输入
            HttpManager.getInstance().addParam("address", addressEd.getText().toString());
            // Manual text wins whenever it is non-empty, including after a tap on the located
            // address has copied that text into it.
            Log.d("JiayouManagerActivity", "refash_tijao_bt: address======手动输入============" + addressEd.getText().toString());
        }
        //user_name
        HttpManager.getInstance().addParam("user_name", operatorEd.getText().toString());
        //phone_no
        HttpManager.getInstance().addParam("phone_no", phoneEd.getText().toString());
        //comment
        HttpManager.getInstance().addParam("comment", remarkEd.getText().toString());
        //加油类型 100柴油 200汽油
        HttpManager.getInstance().addParam("FuelType", fuelTypeCode + "");
        //加油牌号代码
        HttpManager.getInstance().addParam("DieselgradeType", fuelGradeCode + "");
        // Here the type and grade keys are FuelType and DieselgradeType, capitalised unlike the
        // quantity request; both codes go as strings, so 100 becomes "100".
        HttpManager.getInstance().post(JiayouManagerActivity.this, refuelCallback, "http://service.example/api/FarmDriver/Refuel", "otheraction", JiayouManagerActivity.this);
    }


    /**
     * Binds the views and sets this activity as click listener for the back image, the submit and
     * cancel texts, the located address and the submit button. It then fills the vehicle fields,
     * stamps the current time and attaches the watchers.
     */
    public final void initView() {
        submitTv = (TextView) findViewById(R.id.submitTv);
        submitTv.setOnClickListener(this);

        backImageView = (ImageView) findViewById(R.id.backImage);
        backImageView.setOnClickListener(this);
        backImageView.setVisibility(View.VISIBLE);
        titleTv = (TextView) findViewById(R.id.titletext);
        titleTv.setText(getString(R.string.jiayou));

        //vIew赋值
        vehicleNoEd = (EditText) findViewById(R.id.cheliangnumEd);
        terminalEd = (EditText) findViewById(R.id.zhongduanEd);
        brandEd = (EditText) findViewById(R.id.pinpaiEd);
        vehicleTypeEd = (EditText) findViewById(R.id.leixingEd);
        wheelbaseEd = (EditText) findViewById(R.id.jijuEd);
        widthEd = (EditText) findViewById(R.id.kuanfuEd);
        plateEd = (EditText) findViewById(R.id.chepaiEd);
        powerEd = (EditText) findViewById(R.id.gonglvEd);
        ownerEd = (EditText) findViewById(R.id.chezhuEd);
        colorTv = (TextView) findViewById(R.id.colortv);
        cancelTv = (TextView) findViewById(R.id.cancelTv);
        cancelTv.setOnClickListener(this);
        orgNameEd = (EditText) findViewById(R.id.shuoshujigouEd);

        //显示隐藏最外层的LinearLayout
        msgLayout = (LinearLayout) findViewById(R.id.jiayou_msg_ll);

        //加油量
        fuelAmountTv = (TextView) findViewById(R.id.jiayouliang);
        //加油类型
        fuelTypeEd = (EditText) findViewById(R.id.jiayoutype);
        //加油牌号
        fuelGradeEd = (EditText) findViewById(R.id.jiayou_paihao_value);
        //库存燃油量
        remainingFuelTv = (TextView) findViewById(R.id.shengyuyouliang);
        //加油专员
        operatorEd = (EditText) findViewById(R.id.jiayouzhuanyuan_Ed);
        //加油专员定位地点
        locationTv = (TextView) findViewById(R.id.address_value_text_dingwei);
        // Tapping the located address switches input to the manual address field; see onClick.
        locationTv.setOnClickListener(this);
        //加油时间
        timeTv = (TextView) findViewById(R.id.time);
        //加油专员手动地点
        addressEd = (EditText) findViewById(R.id.addressEd);
        //加油专员联系方式
        phoneEd = (EditText) findViewById(R.id.jiayou_phone_Ed);
        //加油备注
        remarkEd = (EditText) findViewById(R.id.beizhu);
        //加油 立即提交
        submitButton = (Button) findViewById(R.id.sure_tijiao);
        // Routes the submit button to the validation chain in onClick.
        submitButton.setOnClickListener(this);

        //加油类型spinner
        fuelTypeSpinner = (Spinner) findViewById(R.id.jiayou_type_spinner);
        //加油牌号spinner
        gradeSpinner = (Spinner) findViewById(R.id.jiayou_paihao_spinner);


        //扫描的车辆基础信息整合
        fillVehicleInfo(vehicleData);


        //加油时间的获取
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The refuel time is captured once, to the second, when the views are set up; it is not
        // refreshed and is sent as operate_date.
        Date date = new Date();
        String str = sdf.format(date);
        timeTv.setText(str);
        //加油类型字段
        fuelTypeEd.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps fuelTypeName in step with the field. TextWatcher callbacks run during
                // setText, so the type spinner's write updates it before any grade query.
                fuelTypeName = s.toString();


            }
        });
        //加油牌号字段
        fuelGradeEd.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps fuelGradeName current. The grade spinner sets fuelGradeEd just before
                // calling requestQuantity, which reads this value.
                fuelGradeName = s.toString();
                Log.d("JiayouManagerActivity", "afterTextChanged: 加油牌号======" + fuelGradeName.toString());

            }
        });

        //加油专员手动输入
        addressEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 开启高德定位
     */
    public void startLocation() {
        //初始化定位
        locationClient = new AMapLocationClient(this);
        //初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        // Address lookup must be on for getCity, getDistrict and getStreet to carry the values
        // onLocationChanged joins. The option is fully set before setLocationOption and
        // startLocation.
        locationOption.setNeedAddress(true);
        //设置定位回调监听
        locationClient.setLocationListener(this);
        //设置高精度定位模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔为2000ms
        locationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        //启动定位
        locationClient.startLocation();
    }

    /**
     * 加油类型加油牌号-一级Spinner加载数据
     */
    public final void requestFuelTypes() {
        // Stages orgId and posts; fuelTypeCallback dismisses the spinner and fills the grade
        // lists.
        SpinnerDialog.showSpinner(JiayouManagerActivity.this, "", false, null, R.layout.logindialog);
        HttpManager.getInstance().addParam("orgId", orgId);
        HttpManager.getInstance().post(JiayouManagerActivity.this, fuelTypeCallback, "http://service.example/api/FarmDriver/GetDieselgradeTypeTotal", "otheraction", JiayouManagerActivity.this);

    }


    public void showMsgLayout() {
        // Reveals the refuel section; submitTv triggers this and then hides itself and cancelTv.
        msgLayout.setVisibility(View.VISIBLE);

    }

    public final void setUpSpinners() {
        // Without an orgId, both fields get a notice text and both spinners are hidden, so no type
        // or grade can be chosen and no quantity is fetched.
        if (orgId == null || orgId.equals("")) {
            fuelTypeEd.setText("车主信息不能为空");
            fuelGradeEd.setText("车主信息不能为空");
            fuelTypeSpinner.setVisibility(View.GONE);
            gradeSpinner.setVisibility(View.GONE);
            return;
        }

        // Order matters: names and groups share indexes, 0 for diesel and 1 for gasoline, and the
        // type listener picks the grade list by position.
        fuelTypeNames.add("柴油");
        fuelTypeNames.add("汽油");
        // The casts hold because both lists are created as ArrayList; the group stores references
        // to the same list objects.
        fuelGroups.add((ArrayList<String>) dieselGrades);
        fuelGroups.add((ArrayList<String>) gasolineGrades);

        fuelTypeSpinner.setAdapter(new ArrayAdapter(JiayouManagerActivity.this, R.layout.simple_list_item, fuelTypeNames));


        fuelTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the type resets the grade text and clears the stock figure, so a new
                // quantity lookup is needed before submitting. The grade list at the chosen
                // position then becomes the grade spinner's adapter.
                fuelGradeEd.setText("无可用燃油标号");
                getRemainingFuelView(JiayouManagerActivity.this).setText("");
                getGradeSpinner(JiayouManagerActivity.this).setAdapter(new ArrayAdapter(JiayouManagerActivity.this, R.layout.simple_list_item, (List) getFuelGroups(JiayouManagerActivity.this).get(position)));
                ((TextView) view).setTextColor(getResources().getColor(R.color._6));
                // The chosen name goes into fuelTypeEd, whose watcher updates fuelTypeName.
                String selected = (String) ((Spinner) parent).getItemAtPosition(position);
                fuelTypeEd.setText(selected);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        gradeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) view).setTextColor(getResources().getColor(R.color._6));
                // An empty item clears the grade field; otherwise the item text is written there,
                // and the watcher updates fuelGradeName.
                String selected = (String) ((Spinner) parent).getItemAtPosition(position);
                if (selected == "" && selected.equals("")) {
                    fuelGradeEd.setText("");
                } else {
                    fuelGradeEd.setText(selected);
                }
                //如果牌号不为空则网络请求数据----->燃油余量
                if (fuelGradeEd.getText().toString().length() > 0) {
                    // Any non-empty grade triggers a stock query, so every grade change fetches
                    // the quantity again.
                    requestQuantity(JiayouManagerActivity.this);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 11 with result code 12 is handled; the returned Scaner_fanhui is
        // stored in scanResult and logged.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode == 12) {
            if (data != null) {
                scanResult = (Scaner_fanhui) data.getSerializableExtra("result");
                Logger.logDebugWithTag("dfy", "result=-======================== = " + scanResult.toString());

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back clears the same six AppState flags as a successful submit, then closes the screen.
        AppState.formShown = false;
        AppState.dataLoaded = false;
        AppState.itemChosen = false;
        AppState.taskActive = false;
        AppState.returnToScan = false;
        AppState.scanActive = false;
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_value_text_dingwei:
                // Hides the located text, copies it into the manual field and focuses that field,
                // so submitRefuel will send the copied text as the address.
                locationTv.setVisibility(View.GONE);
                addressEd.setText(locationTv.getText().toString());
                addressEd.setVisibility(View.VISIBLE);
                addressEd.setFocusable(true);
                addressEd.requestFocus();
                // The keyboard toggle is delayed by 200 ms through a java.util.Timer, whose task
                // runs on the timer's own thread.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // 显示软键盘
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                    }
                }, 200);
                break;
            case R.id.backImage:
                // The back image clears CaptureActivity.lastScan and sets returnToScan to true,
                // while cancel sets it to false.
                CaptureActivity.lastScan = null;
                AppState.returnToScan = true;
                finish();

                break;
            case R.id.cancelTv:
                // Cancel only sets returnToScan to false; it leaves the other AppState flags as
                // they are.
                AppState.returnToScan = false;
                finish();

                break;
            case R.id.submitTv:
                // Reveals the refuel section and removes the first-step submit and cancel texts.
                showMsgLayout();
                submitTv.setVisibility(View.GONE);
                cancelTv.setVisibility(View.GONE);
                break;
            case R.id.sure_tijiao:
            //加油立即提交的执行流程
              if (TextUtils.isEmpty(locationTv.getText().toString())&& TextUtils.isEmpty(addressEd.getText().toString())) {
                  // Checks run in order and stop at the first empty value, each with its own
                  // toast: address (located or manual), amount, type, grade, stock and operator.
                  // Phone and remark may be empty.
                  ToastHelper.showShort(this, "加油地点不能为空");
              }else if (TextUtils.isEmpty(fuelAmountTv.getText().toString())){
                  ToastHelper.showShort(this, "加油量不能为空");
              }else if (TextUtils.isEmpty(fuelTypeEd.getText().toString())){
                      ToastHelper.showShort(this, "加油类型不能为空");
              }else if (TextUtils.isEmpty(fuelGradeEd.getText().toString())){
                      ToastHelper.showShort(this, "加油牌号不能为空");
              }else  if (TextUtils.isEmpty(remainingFuelTv.getText().toString())) {
                      // The stock text is filled only by a successful quantity reply, so this
                      // check also ensures the fuel codes were set by queryFuelQuantity.
                      ToastHelper.showShort(this, "库存燃油量不能为空");
              }else if (TextUtils.isEmpty(operatorEd.getText().toString())) {
                  ToastHelper.showShort(this, "加油专员不能为空");
              }else { submitRefuel();}

                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Starts this screen with the vehicle data under "result" and the user id under "User_id", the
     * keys onCreate reads.
     */
    public static void launch(Context context, Scaner_fanhui.DataBean vehicleData, String user_id) {
        Intent intent = new Intent(context, JiayouManagerActivity.class);
        intent.putExtra("result", vehicleData);
        intent.putExtra("User_id", user_id);
        context.startActivity(intent);
    }

    /**
     * These activity-level selection callbacks are empty; the spinners use the anonymous listeners
     * set in setUpSpinners.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops pending handler work, then destroys the location client. startLocation sets both
        // fields, the client first, so a non-null option means a client exists.
        handler.removeCallbacksAndMessages(null);
        if (null != locationOption) {
            locationClient.onDestroy();
        }
    }

    @Override
    public String getTaskKey() {
        // Supplies the per-instance key built in the field initialiser.
        return httpTaskKey;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        Log.d("JiayouManagerActivity", "onCreate: ======设置定位监听=onLocationChanged");
        // Null fixes are ignored; error code 0 means success, and any other code is logged with
        // its error info.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                amapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址，如果option中设置为false，则不会返回地址信息
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
                amapLocation.getAoiName();//获取当前定位点的AOI信息
                // Each fix overwrites the located text with city, district and street joined
                // without separators; for example, parts A, B and C give "ABC". A null part
                // appears as "null" through string concatenation. Updates arrive at the interval
                // set in startLocation.
                locationTv.setText(amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet());
                Logger.logDebug("===============签到成功，签到经纬度：(" + amapLocation.getCity() + amapLocation.getDistrict() + amapLocation.getStreet());


            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only forwards the result to the parent class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


    }


    /**
     * Null fields become empty text. The brand is looked up in AppConstants.brandNames by its raw
     * value, and the width gets a "米" suffix.
     */
    public void fillVehicleInfo(Scaner_fanhui.DataBean vehicleData) {
        vehicleNoEd.setText(vehicleData.getVehicleNo() == null ? "" : vehicleData.getVehicleNo().toString());
        brandEd.setText(vehicleData.getBrandName() == null ? "" : (String) AppConstants.brandNames.get(vehicleData.getBrandName().toString()));
        terminalEd.setText(vehicleData.getTerminalNo() == null ? "" : vehicleData.getTerminalNo().toString());
        brandEd.setText(vehicleData.getBrandName() == null ? "" : (String) AppConstants.brandNames.get(vehicleData.getBrandName().toString()));
        widthEd.setText(vehicleData.getWidth() == null ? "" : vehicleData.getWidth().toString() + "米");
        plateEd.setText(vehicleData.getVehicleNumber() == null ? "" : vehicleData.getVehicleNumber().toString());
        // Drops the last two characters of the power's string form, so 75.0 shows as 75. A form
        // shorter than two characters makes substring throw.
        powerEd.setText(vehicleData.getStandardPower() == null ? "" : "" + String.valueOf(vehicleData.getStandardPower()).substring(0, vehicleData.getStandardPower().toString().length() - 2));
        colorTv.setText(vehicleData.getAppearanceColor() == null ? "" : vehicleData.getAppearanceColor().toString());
        orgNameEd.setText(vehicleData.getOrgName() == null ? "" : vehicleData.getOrgName().toString());
        // The vehicleId assignment that follows is not null-checked, so getVehicleId must be
        // non-null. submitRefuel sends that id as vehicle_id.
        ownerEd.setText(vehicleData.getOwner() != null ? vehicleData.getOwner().toString() : "");
        //车辆ID，提交时使用
        vehicleId = vehicleData.getVehicleId().toString();

    }
}
