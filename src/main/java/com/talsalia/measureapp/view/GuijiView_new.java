/*
 * Shows one work record: a WebView that loads a map page, plus a panel of labels filled from
 * strings passed to setData. initView must run first, because it looks up every widget and
 * configures the WebView. setMapUrl then loads the page, whose finish is reported to the presenter
 * through TaskCallback.onComplete, and a JavaScript bridge lets the page send text back to be
 * shown as a toast. setData chooses which of the three detail layouts is visible from the type and
 * deviceVersion pair. recycle tears the WebView down and nulls it, after which setMapUrl does
 * nothing.
 */
package com.talsalia.measureapp.view;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsalia.measure.R;

import app.base.callback.TaskCallback;
import app.util2.AppConstants;
import app.util2.Logger;

public class GuijiView_new extends ViewImpl {
    public static final String TAG = "GuijiView_new";


    public TextView sfTv;//撒肥
    public TextView sfSpeedTv;//撒肥
    public TextView pyTv;//喷药
    public TextView jijuTv;//机型
    public TextView shenduTv;//深度
    public TextView hegeTv;//合格
    public TextView area_pyTv;//用药量
    public TextView kuanfuTv;//作业宽度

    public TextView dizhiTv;//地址标签
    public TextView mushuTv;//作业亩数
    public TextView shichangTv;//作业时长
    public TextView startTimeTv;//作业开始时间
    public TextView endTimeTv;//作业结束时间

    public LinearLayout sslayout;//术式layout
    public LinearLayout pylayout;//喷药layout
    public LinearLayout sflayout;//撒肥layout

    /**
     * Created with the view, so it posts to the Looper of the thread that built the view;
     * JsConnect uses it to move bridge callbacks off the WebView's JavaScript thread.
     */
    public Handler myHandler = new Handler();

    public WebView webView;
    /**
     * last_address holds the reversed, comma-joined address list with its trailing comma;
     * jiequ_last_address is the same text without that comma and is what dizhiTv shows.
     */
    public String last_address;
    public String jiequ_last_address;
    public String WorkEquipment;
    public String WorkType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guiji;
    }

    @Override
    public void initView() {

        sfTv = findViewById(R.id.sfTv);
        sfSpeedTv = findViewById(R.id.sfSpeedTv);
        pyTv = findViewById(R.id.pyTv);
        area_pyTv = findViewById(R.id.area_pyTv);
        pylayout = findViewById(R.id.pylayout);
        sflayout = findViewById(R.id.sflayout);
        shenduTv = findViewById(R.id.shenduTv);
        hegeTv = findViewById(R.id.hegeTv);
        sslayout = findViewById(R.id.sslayout);

        startTimeTv = findViewById(R.id.starttimetv);
        endTimeTv = findViewById(R.id.endtimetv);
        mushuTv = findViewById(R.id.mushutv);
        shichangTv = findViewById(R.id.shichangtv);
        kuanfuTv = findViewById(R.id.zuoyekuanfutv);
        jijuTv = findViewById(R.id.zuoyejijutv);
        dizhiTv = findViewById(R.id.dizhitv);

        webView = findViewById(R.id.webview);
        // Software layer type: the WebView is drawn without hardware acceleration.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true); //设定支持viewport

        //大视图模式
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//设置缓存模式

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);

            }

            // When the page finishes loading, the presenter is told through
            // TaskCallback.onComplete; mPresent must implement TaskCallback or this cast throws
            // ClassCastException.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ((TaskCallback) mPresent).onComplete();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.logDebugWithTag("dfy", "地图 onPageStarted");
                super.onPageStarted(view, url, favicon);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            // Page alerts are only logged: cancel() answers the alert, and returning true tells
            // WebView the alert is handled, so no dialog appears and the script carries on.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                Logger.logDebugWithTag("dfy", "message = " + message);
                result.cancel();
                return true;
            }
        });

        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops parent containers from intercepting this gesture, so drags inside the map
                // reach the WebView instead of scrolling an outer view; returning false still lets
                // the WebView handle the event.
                webView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // Exposes JsConnect to page scripts as a global object named webkit; only its
        // @JavascriptInterface methods can be called from JavaScript.
        webView.addJavascriptInterface(new JsConnect(), "webkit");

    }

    public class JsConnect {

        /**
         * Called by page script on a WebView background thread. The zero-delay post moves the work
         * to myHandler's thread, and a null or empty response shows nothing.
         */
        @JavascriptInterface
        public void getHisSpeed(final String response) {
            //JS 回调不在主线程，通过 Handler 切回主线程处理
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(response)) {
                        mPresent.showToast(response);
                    }
                }
            }, 0);
        }
    }

    @Override
    public void bindEvent() {
    }

    /**
     * Detaches the WebView from its parent before destroy(), then nulls the field so later
     * setMapUrl calls are skipped; a second call does nothing because of the null check.
     */
    public void recycle() {
        if (webView != null) {
            // 先从父布局移除，再销毁
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    public void loadDismiss() {

    }


    /**
     * Fills the record panel from preformatted strings, any of which may be null or empty. Empty
     * area, time and width fall back to 0.00, 0 and 0.0, and a non-empty width gets 米 appended, so
     * 2.5 shows as 2.5米.
     */
    public void setData(
            String workArea,
            String workTime,
            String avgWidth,
            String type,
            String deviceVersion,
            String addresses,
            String starTime,
            String endTime,
            String depth,
            String qualifiedRate,
            String speed,
            String quality,
            String workAreaPerHour,
            String sparyTank) {

        if (TextUtils.isEmpty(workArea)) {
            mushuTv.setText("0.00");
        } else {
            mushuTv.setText(workArea);
        }

        if (TextUtils.isEmpty(workTime)) {
            shichangTv.setText("0");
        } else {
            shichangTv.setText(workTime);
        }

        if (TextUtils.isEmpty(avgWidth)) {
            kuanfuTv.setText("0.0");
        } else {
            kuanfuTv.setText(avgWidth + "米");
        }

        // type chooses the AppConstants name map (1 harvester, 2 tillage, 3 planting, 4
        // protection) and deviceVersion is the key; any other type leaves jijuTv unchanged.
        if (!TextUtils.isEmpty(type)) {

            if (type.equals("1")) {
                jijuTv.setText(deviceVersion == null ? "" : AppConstants.harvesterNames.get(deviceVersion.toString()));
            } else if (type.equals("2")) {
                jijuTv.setText(deviceVersion == null ? "" : AppConstants.tillageNames.get(deviceVersion.toString()));
            } else if (type.equals("3")) {
                jijuTv.setText(deviceVersion == null ? "" : AppConstants.plantingNames.get(deviceVersion.toString()));
            } else if (type.equals("4")) {
                jijuTv.setText(deviceVersion == null ? "" : AppConstants.protectionNames.get(deviceVersion.toString()));
            }
        }

        // Only three type/deviceVersion pairs show a detail layout: 4/1 shows pylayout, 4/2 shows
        // sflayout and 2/4 shows sslayout, each hiding the other two. A missing type or version
        // hides all three, and any other pair leaves the layouts as they were.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(deviceVersion)) {
            sflayout.setVisibility(View.GONE);
            pylayout.setVisibility(View.GONE);
            sslayout.setVisibility(View.GONE);
        } else if (type.equals("4") && deviceVersion.equals("1")) {
            jijuTv.setText(deviceVersion == null ? "" : AppConstants.protectionNames.get(deviceVersion.toString()));
            sflayout.setVisibility(View.GONE);
            pylayout.setVisibility(View.VISIBLE);
            sslayout.setVisibility(View.GONE);
            // For example, sparyTank 20 and workAreaPerHour 15 give 20L and 15L/ha; a null value
            // is concatenated as the text null.
            area_pyTv.setText(sparyTank + "L");
            pyTv.setText(workAreaPerHour + "L/ha");
        } else if (type.equals("4") && deviceVersion.equals("2")) {
            jijuTv.setText(deviceVersion == null ? "" : AppConstants.protectionNames.get(deviceVersion.toString()));
            sflayout.setVisibility(View.VISIBLE);
            pylayout.setVisibility(View.GONE);
            sslayout.setVisibility(View.GONE);
            // quality and speed get kg and kg/ha units, so 50 and 120 become 50kg and 120kg/ha.
            sfTv.setText(quality + "kg");
            sfSpeedTv.setText(speed + "kg/ha");


        } else if (type.equals("2") && deviceVersion.equals("4")) {
            jijuTv.setText(deviceVersion == null ? "" : AppConstants.tillageNames.get(deviceVersion.toString()));
            sslayout.setVisibility(View.VISIBLE);
            sflayout.setVisibility(View.GONE);
            pylayout.setVisibility(View.GONE);
            // depth 25 and qualifiedRate 90 show as 25cm and 90%.
            shenduTv.setText(depth + "cm");
            hegeTv.setText(qualifiedRate + "%");
        }

        // Reverses the comma-separated address list. For a,b,c the split gives three parts, the
        // loop appends c, b, then a, each followed by a comma, giving c,b,a, with a trailing
        // comma, and the substring drops that last character to leave c,b,a.
        if (addresses == null || addresses.equals("")) {
            jiequ_last_address = "";
        } else {
            String[] add = addresses.split(",");
            String buffer = "";
            for (int num = add.length; num > 0; num--) {
                buffer += add[num - 1] + "," + "";
            }
            Log.d(TAG, "onBindViewHolder:buffer=========print========= " + buffer);
            last_address = buffer;
            jiequ_last_address = last_address.isEmpty() ? "" : last_address.substring(0, last_address.length() - 1);
            // A buffer that is only a comma holds no address text, so both fields are cleared.
            if (last_address.equals(",")) {
                last_address = "";
                jiequ_last_address = "";
            }
            Log.d(TAG, "onBindViewHolder:buffer=========num========= " + jiequ_last_address);
        }

        dizhiTv.setText(jiequ_last_address == null ? "未知" : jiequ_last_address);
        // Start and end times are shown as passed; null or empty leaves the label blank.
        if (TextUtils.isEmpty(starTime)) {
            startTimeTv.setText("");
        } else {
            startTimeTv.setText(starTime);
        }
        if (TextUtils.isEmpty(endTime)) {
            endTimeTv.setText("");
        } else {
            endTimeTv.setText(endTime);
        }
    }

    /**
     * Loads the map page; after recycle() the WebView is null and the call is ignored. Load
     * completion is reported through onPageFinished.
     */
    public void setMapUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

}
