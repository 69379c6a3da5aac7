/*
 * Drives a fueling-entry screen that tracks the device position and shows it in the title,
 * collects fueling details in a form, and checks that form before submit. onCreate starts a
 * location client that reports every 2000 ms, then binds the views; each successful fix rewrites
 * the title with city, district and street. Tapping the top submit action reveals the form, and
 * the address label can be swapped for an editable field. A network callback sorts fuel-type names
 * into diesel and gasoline lists by a numeric key. Session flags in AppState are reset only when
 * the back key leaves the screen.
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
import com.talsalia.measureapp.bean.Scaner_fanhui;

import app.base.common.config.AppState;
import app.base.callback.GenericHandler;
import app.util2.ToastHelper;
import app.util2.LoadingDialog;
import app.util2.SpinnerDialog;
import app.util2.GsonHolder;
import app.util2.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.talsalia.scancode.CaptureActivity;

/**
 * 加油管理
 *
 */
public class JiayouManagerActivity_test_dingwei extends CheckPermissionsActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, TaskKeyProvider, AMapLocationListener {


    public TextView submitView, cancelView,titleText;

    public ImageView backView;
    public EditText vehicleNumEd, terminalEd, brandEd, modelEd, machineEd, widthEd, vehiclePlateEd, powerEd, ownerEd,
            institutionEd, phoneEd, remarkEd;
    public EditText fuelTypeEd, plateNoEd, addressEd;

    public TextView colorText, fuelAmountText, remainingFuelText,addressText;

    public LinearLayout  msgLayout;

    /**
     * Only used so onDestroy can drop any pending posts on this screen's main-thread queue.
     */
    public Handler handler = new Handler();

    /**
     * Stays null until onActivityResult gets a matching scan result.
     */
    public Scaner_fanhui scanResult;

    public Spinner typeSpinner, plateNoSpinner;

    /**
     * Mirrors of the fuel-type and plate-number fields, kept current by the TextWatchers set up in
     * initView.
     */
    public String fuelTypeValue, plateNoValue;

    public TextView timeText;
    public EditText attendantEd;

    public Button submitButton;

    /**
     * Built from this instance's hashCode, so two live instances normally get different keys;
     * getTaskKey hands it out to the task layer.
     */
    public final String httpTaskKey = "HttpTaskKey_" + hashCode();

    private List<String> list = new ArrayList<>();
    private List<String> plateNoList = new ArrayList<>();
    /**
     * Filled by getJiayouTypeCallback with names whose key is below 200.
     */
    public List<String> dieselList = new ArrayList<>();//柴油

    /**
     * Returns the activity's own list object, so adding to the result changes dieselList itself.
     */
    public static List getDieselList(JiayouManagerActivity_test_dingwei activity) {
        return activity.dieselList;
    }

    /**
     * Filled by getJiayouTypeCallback with names whose key is above 200.
     */
    public List<String> gasolineList = new ArrayList<>();//汽油

    public static List getGasolineList(JiayouManagerActivity_test_dingwei activity) {
        return activity.gasolineList;
    }

    /**
     * Parses the fuel-type reply as JSON into JiayouTypebean and splits its entries into the two
     * lists; every path first closes the spinner dialog.
     */
    private GenericHandler<String> getJiayouTypeCallback = new GenericHandler<String>() {

        @Override
        public void onSuccess(String result) {
            SpinnerDialog.dismissSpinner();
            //将返回结果设置为gsonBase
            Log.d("test_dingwei", "getHttpResult: ================99999999999"+result.toString());
            JiayouTypebean gsonBase = GsonHolder.getGson().fromJson(result, JiayouTypebean.class);
            // A status other than 200 returns quietly, with both lists untouched and no message.
            if (gsonBase.getStatusCode() != 200) {
                return;
            }
            Logger.logDebugWithTag("dfy", "bean.getData()================== = " + gsonBase.getData());
            List<JiayouTypebean.DataBean> bean = gsonBase.getData();
            // With no data array, a notice is shown and closed after 2500 ms, and no list changes.
            if (bean == null) {
                LoadingDialog.showLoading(JiayouManagerActivity_test_dingwei.this, "燃油类型暂无数据", false, null, R.layout.nocache_dialog);
                LoadingDialog.dismissDelayed(true, 2500);
                return;
            }
            Log.d("test_dingwei", "getHttpResult: ================99999999999"+gsonBase.getData().toString());
            // A key above 200 goes to gasoline and one below to diesel, e.g. 201 to gasoline and
            // 199 to diesel; a key of exactly 200 is put in neither. Values are appended and the
            // lists are not cleared here, so a second successful reply adds its names again.
            for (int i = 0; i < gsonBase.getData().size(); i++) {
                //判断柴油或者汽油
                if (gsonBase.getData().get(i).getKey() > 200) {
                    Log.d("test_dingwei", "getHttpResult:汽油 66666666666666666=="+gsonBase.getData().get(i).getValue());
                    getGasolineList(JiayouManagerActivity_test_dingwei.this).add(gsonBase.getData().get(i).getValue());
                    Log.d("test_dingwei", "getHttpResult: 00000000000000+"+getGasolineList(JiayouManagerActivity_test_dingwei.this).toString());
                    Log.d("test_dingwei", "getHttpResult: 00000000000000+"+getDieselList(JiayouManagerActivity_test_dingwei.this).toString());
                } else if (gsonBase.getData().get(i).getKey() < 200) {
                    Log.d("test_dingwei", "getHttpResult:柴油 66666666666666666=="+gsonBase.getData().get(i).getValue());
                    getDieselList(JiayouManagerActivity_test_dingwei.this).add(gsonBase.getData().get(i).getValue());
                    Log.d("test_dingwei", "getHttpResult: 00000000000000+"+getGasolineList(JiayouManagerActivity_test_dingwei.this).toString());
                    Log.d("test_dingwei", "getHttpResult: 00000000000000+"+getDieselList(JiayouManagerActivity_test_dingwei.this).toString());
                }
            }
        }

        @Override
        public void onError(int errorNo, String strMsg) {
            // A failed request shows a server-error notice that closes itself after 1500 ms.
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(JiayouManagerActivity_test_dingwei.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }

        @Override
        public void onComplete() {
            // Shows the same notice as onError, with the same 1500 ms delay.
            SpinnerDialog.dismissSpinner();
            LoadingDialog.showLoading(JiayouManagerActivity_test_dingwei.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500);
        }
    };

    @Override
    public String getTaskKey() {
        return httpTaskKey;
    }

    /**
     * Reveals the detail form that starts hidden in the layout.
     */
    public void showMsgLayout() {
        msgLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Must run after setContentView, since every lookup goes through findViewById on the inflated
     * layout; onCreate calls it last.
     */
    public final void initView() {

        submitView = (TextView) findViewById(R.id.submitTv);
        submitView.setOnClickListener(this);

        backView = (ImageView) findViewById(R.id.backImage);
        backView.setOnClickListener(this);
        backView.setVisibility(View.VISIBLE);

        titleText = (TextView) findViewById(R.id.titletext);
        titleText.setText(getString(R.string.jiayou));
        // Overwrites the title set just above; this placeholder holds until onLocationChanged
        // writes the first address.
        titleText.setText("正在获取位置...");
        vehicleNumEd = (EditText) findViewById(R.id.cheliangnumEd);
        terminalEd = (EditText) findViewById(R.id.zhongduanEd);
        brandEd = (EditText) findViewById(R.id.pinpaiEd);
        modelEd = (EditText) findViewById(R.id.leixingEd);
        machineEd = (EditText) findViewById(R.id.jijuEd);
        widthEd = (EditText) findViewById(R.id.kuanfuEd);
        vehiclePlateEd = (EditText) findViewById(R.id.chepaiEd);
        powerEd = (EditText) findViewById(R.id.gonglvEd);
        ownerEd = (EditText) findViewById(R.id.chezhuEd);
        colorText = (TextView) findViewById(R.id.colortv);


        cancelView = (TextView) findViewById(R.id.cancelTv);
        cancelView.setOnClickListener(this);
        institutionEd = (EditText) findViewById(R.id.shuoshujigouEd);

        msgLayout = (LinearLayout) findViewById(R.id.jiayou_msg_ll);
        fuelAmountText = (TextView) findViewById(R.id.jiayouliang);
        fuelTypeEd = (EditText) findViewById(R.id.jiayoutype);
        plateNoEd = (EditText) findViewById(R.id.jiayou_paihao_value);
        remainingFuelText = (TextView) findViewById(R.id.shengyuyouliang);
        attendantEd = (EditText) findViewById(R.id.jiayouzhuanyuan_Ed);
        addressText = (TextView) findViewById(R.id.address_value_text_dingwei);
        addressText.setOnClickListener(this);

        timeText = (TextView) findViewById(R.id.time);
        addressEd = (EditText) findViewById(R.id.addressEd);

        phoneEd = (EditText) findViewById(R.id.jiayou_phone_Ed);
        remarkEd = (EditText) findViewById(R.id.beizhu);
        submitButton = (Button) findViewById(R.id.sure_tijiao);
        submitButton.setOnClickListener(this);

        typeSpinner = (Spinner) findViewById(R.id.jiayou_type_spinner);
        plateNoSpinner = (Spinner) findViewById(R.id.jiayou_paihao_spinner);
        // The time is stamped once when views are set up and is not refreshed while the screen
        // stays open.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        timeText.setText(sdf.format(new Date()));

        fuelTypeEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs after each edit, so fuelTypeValue always holds the field's
                // full current text.
                fuelTypeValue = s.toString();
            }
        });

        plateNoEd.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same pattern as above: plateNoValue tracks the plate-number field's full text
                // after every change.
                plateNoValue = s.toString();
                Log.d("test_dingwei", "afterTextChanged: 加油牌号======"+plateNoValue.toString());
            }

        });
        // The address field's watcher does nothing; submit reads addressEd directly.
        addressEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0x0b paired with result code 0x0c stores the scan result; any other
        // pair is ignored.
        if (requestCode == 0x0b) {
            if (resultCode == 0x0c) {
                if (data != null) {
                    // The "result" extra is cast to Scaner_fanhui, so the sender must put a
                    // serializable of that type under that key.
                    scanResult = (Scaner_fanhui) data.getSerializableExtra("result");

                    Logger.logDebugWithTag("dfy", "result=-======================== = " + scanResult.toString());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // All shared session flags are cleared before finishing, so other screens reading AppState
        // see no active sensor, scan, camera, upload, record or session once this screen is left
        // by the back key.
        AppState.formShown = false;
        AppState.dataLoaded = false;
        AppState.itemChosen = false;
        AppState.taskActive = false;
        AppState.returnToScan = false;
        AppState.scanActive = false;
        // finish() runs only after all the flags are reset.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Each branch is chosen by the id of the tapped view; the ids map to the listeners
        // registered in initView.
        switch (v.getId()) {
            case R.id.submitTv:
                //点击进入加油详细表单
                showMsgLayout();
                // Both top actions are hidden once the form is shown, so this branch can only be
                // reached once per visit.
                submitView.setVisibility(View.GONE);
                cancelView.setVisibility(View.GONE);
                break;
            case R.id.backImage:
                // Back opens the scanner with a "refash_jiayou" extra and finishes this screen, so
                // it does not stay on the stack; AppState flags are not reset on this path.
                Intent intent1 = new Intent(this, CaptureActivity.class);
                intent1.putExtra("refash_jiayou", "refash_jiayou");
                startActivity(intent1);
                finish();
                break;
            case R.id.address_value_text_dingwei:
                // The read-only address label becomes an editable field that starts with the
                // label's text, so a fix can be corrected by hand.
                addressText.setVisibility(View.GONE);
                addressEd.setText(addressText.getText().toString());
                addressEd.setVisibility(View.VISIBLE);
                addressEd.setFocusable(true);
                addressEd.requestFocus();
                // The keyboard is toggled on a Timer thread 200 ms after the focus request;
                // toggleSoftInput flips the keyboard state rather than forcing it open.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }, 200);
                break;

            case R.id.cancelTv:
                // Cancel closes the screen without the AppState reset that onBackPressed does.
                finish();
                break;
            case R.id.sure_tijiao:

                // The address passes if either the label or the edit field has text. Checks run in
                // this fixed order and stop at the first empty field, e.g. with the address set
                // but no fuel amount only the fuel-amount toast shows.
                if (TextUtils.isEmpty(addressText.getText().toString()) && TextUtils.isEmpty(addressEd.getText().toString())) {
                    ToastHelper.showShort(JiayouManagerActivity_test_dingwei.this, "加油地点不能为空");
                    return;
                }
                if (TextUtils.isEmpty(fuelAmountText.getText().toString())) {
                    ToastHelper.showShort(JiayouManagerActivity_test_dingwei.this, "加油量不能为空");
                    return;
                }
                if (TextUtils.isEmpty(fuelTypeEd.getText().toString())) {
                    ToastHelper.showShort(JiayouManagerActivity_test_dingwei.this, "加油类型不能为空");
                    return;
                }
                if (TextUtils.isEmpty(plateNoEd.getText().toString())) {
                    ToastHelper.showShort(JiayouManagerActivity_test_dingwei.this, "加油牌号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(remainingFuelText.getText().toString())) {
                    ToastHelper.showShort(JiayouManagerActivity_test_dingwei.this, "库存燃油量不能为空");
                    return;
                }
                if (TextUtils.isEmpty(attendantEd.getText().toString())) {
                    ToastHelper.showShort(JiayouManagerActivity_test_dingwei.this, "加油专员不能为空");
                    return;
                }


            default:
                break;
        }
    }

    //声明mLocationOption对象
    public AMapLocationClient mLocationClient_AMap;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption_AMap = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_jiayoumanager);


        //高德定位
        //初始化定位
        mLocationClient_AMap = new AMapLocationClient(this);

        //初始化AMapLocationClientOption对象
        mLocationOption_AMap = new AMapLocationClientOption();

        //设置定位回调监听
        mLocationClient_AMap.setLocationListener(this);
        // Asking for address data is what fills the city, district and street that
        // onLocationChanged puts in the title.
        mLocationOption_AMap.setNeedAddress(true);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption_AMap.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);


        //设置定位间隔,单位毫秒
        mLocationOption_AMap.setInterval(2000);

        //设置定位参数
        mLocationClient_AMap.setLocationOption(mLocationOption_AMap);

        //启动定位
        mLocationClient_AMap.startLocation();


        initView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops anything still queued on the handler so nothing runs against the destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        // 销毁已启动的定位客户端
        AMapLocationClient client = mLocationClient_AMap;
        if (client != null) {
            // Stops the location client, so no more fixes reach onLocationChanged.
            client.onDestroy();
        }
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result straight to CheckPermissionsActivity with no extra handling here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Log.d("test_dingwei", "onCreate: ======设置定位监听=onLocationChanged");
        if (aMapLocation != null) {
            // Error code 0 marks success; any other code goes to the error log branch.
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();//获取当前定位结果来源
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                aMapLocation.getAddress();//地址
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                aMapLocation.getCityCode();//城市编码
                aMapLocation.getAdCode();//地区编码
                aMapLocation.getAoiName();//获取当前定位点的AOI信息
                // The three parts are joined with no separator, e.g. city "A市", district "B区" and
                // street "C路" show as "A市B区C路".
                titleText.setText(aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreet());
                // Logs the same joined address as the title, under the default log tag.
                Logger.logDebug("===============签到成功，签到经纬度：(" + aMapLocation.getCity() + aMapLocation.getDistrict() + aMapLocation.getStreet());
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }
}
