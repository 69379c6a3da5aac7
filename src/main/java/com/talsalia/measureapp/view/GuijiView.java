/*
 * Drives a track-map screen: a WebView shows a map page and text fields show one job's figures.
 * initView finds the widgets, configures the WebView, and registers a JavaScript bridge whose
 * calls are forwarded to the presenter as toasts. setData fills the text fields and picks which
 * tool-specific block is visible from the jiju value. setMapUrl loads the page, and onPageFinished
 * reports completion to the presenter. recycle tears the WebView down, after which setMapUrl does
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

public class GuijiView extends ViewImpl {
    public WebView webView;
    public static final String TAG = "GuijiView";
    public Handler myHandler = new Handler();
    /**
     * Exposed to page scripts under the name "webkit". Bridge methods run on the WebView's
     * JavaScript thread, so the work is posted to myHandler and runs on the thread that owns that
     * Handler.
     */
    public class JsConnect{
        @JavascriptInterface
        public void getHisSpeed(final String response) {
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(response)) {
                        // Empty or null responses are dropped, so only non-empty text reaches the
                        // toast.
                        mPresent.showToast(response);
                    }
                }
            },0);
        }
    }
    public TextView mushuTv;
    public TextView shichangTv;
    public TextView kuanfuTv;
    public TextView jijuTv;
    public TextView dizhiTv;
    public String last_address;
    public String jiequ_last_address;

    public TextView startTimeTv;
    public TextView endTimeTv;
    public LinearLayout sslayout;
    public LinearLayout sflayout;
    public LinearLayout pylayout;
    public TextView shenduTv;
    public TextView hegeTv;
    public TextView sfTv;
    public TextView area_pyTv;
    public TextView sfSpeedTv;
    public TextView pyTv;
    @Override
    public void bindEvent() {

    }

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


        webView = (WebView) findViewById(R.id.webview);
        // Renders the WebView through a software layer instead of hardware acceleration.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.getJavaScriptCanOpenWindowsAutomatically();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ((TaskCallback) mPresent).onComplete();

            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Cancelling the result and returning true tells the WebView the alert was
                // handled, so no alert dialog appears.
                result.cancel();
                return true;
            }
        });
        webView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //请求所有父级View不拦截子view的事件
                webView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        webView.addJavascriptInterface(new JsConnect(), "webkit");
    }

    public void loadDismiss() {
    }


    public void recycle() {
        // The WebView is detached from its parent before destroy(). Nulling the field afterwards
        // makes later calls to setMapUrl and recycle no-ops.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.removeAllViews();
            webView.destroy();
            webView = null;

        }
    }

    public void setData(String mushu, String shichang, String kuanfu, String jiju, String address, String startTime, String endTime,String shendu,String hege,String sfSpeed, String sf, String py, String areaPy) {


        // Empty values fall back to placeholder text. Non-empty width gets a "米" suffix, while
        // area and duration are shown unchanged.
        if (TextUtils.isEmpty(mushu)) {
            mushuTv.setText("0.00");
        } else {
            mushuTv.setText(mushu);
        }

        if (TextUtils.isEmpty(shichang)) {
            shichangTv.setText("0");
        } else {
            shichangTv.setText(shichang);
        }

        if (TextUtils.isEmpty(kuanfu)) {
            kuanfuTv.setText("0.0");
        } else {
            kuanfuTv.setText(kuanfu+"米");
        }

        // With an empty jiju the three tool blocks keep whatever visibility they already had.
        // Otherwise exactly one block, or none, is made visible.
        if (TextUtils.isEmpty(jiju)) {
            jijuTv.setText("");
        } else {
            jijuTv.setText(jiju);
            // Each branch shows its own block, hides the other two, and appends units to the raw
            // strings. For example, fertiliser "12" with rate "300" shows "12kg" and "300kg/ha".
            if(jiju.equals("深")){
                sslayout.setVisibility(View.VISIBLE);
                sflayout.setVisibility(View.GONE);
                pylayout.setVisibility(View.GONE);

                shenduTv.setText(shendu+"cm");
                hegeTv.setText(hege+"%");

            }else if(jiju.equals("施肥机")){
                sflayout.setVisibility(View.VISIBLE);
                pylayout.setVisibility(View.GONE);
                sslayout.setVisibility(View.GONE);

                sfTv.setText(sf+"kg");
                sfSpeedTv.setText(sfSpeed+"kg/ha");

            }else if(jiju.equals("喷药机")){
                sflayout.setVisibility(View.GONE);
                pylayout.setVisibility(View.VISIBLE);
                sslayout.setVisibility(View.GONE);


                area_pyTv.setText(areaPy+"L");
                pyTv.setText(py+"L/ha");

            }else{
                sflayout.setVisibility(View.GONE);
                pylayout.setVisibility(View.GONE);
                sslayout.setVisibility(View.GONE);
            }

        }

        String buffer = "";
        // Reverses the comma-separated parts. For example, "a,b,c" splits into [a,b,c], the loop
        // builds "c,b,a,", and the trailing comma is then cut to give "c,b,a". The input ","
        // splits into an empty array, which leaves an empty buffer and an empty result.
        if(address!=null && !address.equals("")){
            String[] split = address.split(",");

            for (int i = split.length; i > 0; i--) {
                buffer = buffer + split[i - 1] + ",";
            }
            Log.d(TAG, "onBindViewHolder:buffer=========print========= " + buffer);

            last_address = buffer;
            jiequ_last_address = last_address.isEmpty() ? "" : last_address.substring(0, last_address.length() - 1);
            // A buffer that is exactly a lone comma is cleared to empty.
            if (last_address.equals(",")) {
                last_address = "";
                jiequ_last_address = "";
            }
            Log.d(TAG, "onBindViewHolder:buffer=========num========= " + jiequ_last_address);
        }else{
            jiequ_last_address = "";
        }

        // Shows the reversed address, or an empty string when none was given.
        dizhiTv.setText(jiequ_last_address == null ? "未知" : jiequ_last_address);
        if (TextUtils.isEmpty(startTime)) {
            startTimeTv.setText("");
        } else
            startTimeTv.setText(startTime);
        if (TextUtils.isEmpty(endTime)) {
            endTimeTv.setText("");
        } else
            endTimeTv.setText(endTime);

    }

    public void setMapUrl(String url) {
        // Does nothing once recycle has released the WebView.
        if (webView != null) {
            webView.loadUrl(url);
        }
    }
}
