/*
 * Extends the zxing-android-embedded capture screen; when the launching intent carries "addcar" or
 * "flag", a single decode is started whose text goes to lookUp. lookUp posts the code through the
 * shared HttpManager, parses the response into the type for that mode, keeps it in the static
 * fields, returns it with result code 12 and finishes. onError delegates to onComplete, which
 * shows a retry toast and finishes.
 */
package com.talsalia.scancode;

import android.content.Intent;
import android.os.Bundle;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.talsalia.common.retrofit.BaseAPI;
import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.SaomasjActActivity;
import com.talsalia.measureapp.bean.ScanBean;
import com.talsalia.measureapp.bean.Scaner_fanhui;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.GsonHolder;
import app.util2.ToastHelper;

/**
 * 扫码页：zxing-android-embedded 的扫码界面，扫到后以 RESULT_OK 返回，
 * 文本在 IntentExtraKeys.SCAN_RESULT（zxing 的 "SCAN_RESULT"）中。
 * 旧页面扫终端条码，扫到后先查终端，再以结果码 12 交回：添加车辆（extra "addcar"）得到 result（ScanBean.DataBean）
 * 和 terminalNo；扫码上机（extra "flag"）得到 result（Scaner_fanhui），车辆放在 lastScan，并置 SaomasjActActivity.hasCarResult。
 */
public class CaptureActivity extends com.journeyapps.barcodescanner.CaptureActivity {

    /** 旧页面读取的上次扫码结果 */
    public static String terminalNo;
    /**
     * Static, so each value stays until the next scan in the same mode overwrites it.
     */
    public static ScanBean.DataBean scanBean;
    public static Scaner_fanhui.DataBean lastScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without either extra, the base activity's own scanning and RESULT_OK return are left in
        // place.
        final boolean addCar = getIntent().hasExtra("addcar");
        if (addCar || getIntent().hasExtra("flag")) {
            ((DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner)).decodeSingle(result -> lookUp(result.getText(), addCar));
        }
    }

    /** 查扫到的终端：添加车辆查终端信息，上机查终端的车辆 */
    public void lookUp(final String code, final boolean addCar) {
        // The parameter goes onto the shared HttpManager before post, so this must run first; its
        // name depends on the mode.
        HttpManager.getInstance().addParam(addCar ? "QrCode" : "TerminalNo", code);
        // Add-car uses the configured base URL; the other mode uses a fixed absolute address.
        String url = addCar ? BaseAPI.BASE_URL + "AreaCalc/VerifyQrCode" : "http://www.service-host.example/api/FarmDriver/GetVehicleByTerminalNo";
        HttpManager.getInstance().post(this, new GenericHandler<String>() {
            @Override
            public void onSuccess(String res) {
                Intent data = new Intent();
                if (addCar) {
                    terminalNo = code;
                    scanBean = GsonHolder.getGson().fromJson(res, ScanBean.class).getData();
                    // If the response has no data the Intent becomes null, so the caller gets code
                    // 12 with no extras; terminalNo is already stored either way.
                    data = scanBean == null ? null : data.putExtra("result", scanBean).putExtra("terminalNo", code);
                } else {
                    Scaner_fanhui vehicle = GsonHolder.getGson().fromJson(res, Scaner_fanhui.class);
                    lastScan = vehicle.getData();
                    // Written on every response in this mode, so a lookup without a vehicle clears
                    // an earlier true.
                    SaomasjActActivity.hasCarResult = lastScan != null;
                    if (lastScan == null) {
                        ToastHelper.showShort(CaptureActivity.this, vehicle.getExMessage());
                    }
                    // The whole response, including its message, is returned even when its data is
                    // null.
                    data.putExtra("result", vehicle);
                }
                setResult(12, data);
                finish();
            }

            @Override
            public void onError(int code, String message) {
                // Errors share onComplete's path: a retry toast and finish, with no result set.
                onComplete();
            }

            @Override
            public void onComplete() {
                ToastHelper.showShort(CaptureActivity.this, "连接服务器异常，请重试");
                finish();
            }
        }, url, "otheraction", this);
    }
}
