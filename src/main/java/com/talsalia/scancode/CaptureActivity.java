package com.talsalia.scancode;

import com.talsalia.measureapp.bean.ScanBean;
import com.talsalia.measureapp.bean.Scaner_fanhui;

/**
 * 扫码页：zxing-android-embedded 的扫码界面，扫到后以 RESULT_OK 返回，
 * 文本在 IntentExtraKeys.SCAN_RESULT（zxing 的 "SCAN_RESULT"）中。
 */
public class CaptureActivity extends com.journeyapps.barcodescanner.CaptureActivity {

    /** 旧页面读取的上次扫码结果 */
    public static String terminalNo;
    public static ScanBean.DataBean scanBean;
    public static Scaner_fanhui.DataBean lastScan;
}
