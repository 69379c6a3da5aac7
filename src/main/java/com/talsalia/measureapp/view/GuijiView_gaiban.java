/*
 * Shows a work-record screen with a WebView map, a summary panel and a two-column grid of tool
 * entries, plus the place and the time range. initView binds the widgets and sets up the WebView
 * with caching off, DOM storage enabled and the "webkit" JavaScript bridge. The presenter then
 * calls setMapUrl, setData for the summary, place and times, and setData_Tool_Textview for the
 * grid. Page-finish and bridge events report to mPresent, and recycle destroys the WebView.
 */
package com.talsalia.measureapp.view;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.Extend;
import com.talsalia.measureapp.util.view.MyGridView;
import com.talsalia.measureapp.widget.WorkDataSummaryView;

import app.core.common.adapter.ExtendGridAdapter;
import app.base.callback.TaskCallback;
import app.util2.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GuijiView_gaiban extends ViewImpl {
    public MyGridView mygridView;
    public ExtendGridAdapter gridViewAdapter;
    public static final String TAG = "GuijiView_gaiban";

    public WorkDataSummaryView workDataSummaryView;
    public TextView startTimeTv;
    public TextView endTimeTv;
    public TextView dizhiTv;

    public WebView webView;
    public Handler myHandler = new Handler();
    public String last_address;
    public String jiequ_last_address;
    public String mjiju;
    public DecimalFormat numberFormat2;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guiji;
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void initView() {
        numberFormat2 = new DecimalFormat("0.0");
        mygridView = (MyGridView) findViewById(R.id.mygridView);
        startTimeTv = (TextView) findViewById(R.id.starttimetv);
        endTimeTv = (TextView) findViewById(R.id.endtimetv);
        dizhiTv = (TextView) findViewById(R.id.dizhitv);
        workDataSummaryView=(WorkDataSummaryView) findViewById(R.id.wd_summary);
        webView = (WebView) findViewById(R.id.webview);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        settings.setSupportZoom(true);//支持缩放
        settings.getJavaScriptCanOpenWindowsAutomatically();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新窗口
        settings.setAllowContentAccess(true);//设置是否允许WebView使用内容URL访问。
        settings.setAllowFileAccess(true);
        // LOAD_NO_CACHE makes every map load fetch from the network instead of reusing cached
        // responses.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ((TaskCallback) mPresent).onComplete();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.logDebugWithTag("dfy","地图 onPageStarted");
                super.onPageStarted(view, url, favicon);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url,
                                     String message, final JsResult result) {
                Logger.logDebugWithTag("dfy","message = " + message);
                result.cancel();
                return true;
            }
        });

        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                webView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        webView.addJavascriptInterface(new JsConnect(), "webkit");
    }

    @Override
    public void bindEvent() {

    }

    public void recycle() {
        if (null != webView) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup)parent).removeView(webView);
            }

            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

    }

    /**
     * list goes straight to the summary view; art and avg_anti_attach_roughness are accepted but
     * not read here.
     */
    public void setData(String start_time,String end_time,List<Extend> list
                       ,String address
                        ,String art,String avg_anti_attach_roughness){
        workDataSummaryView.setData(list);
        /*作业地点*/
        if (address != null && !address.equals("")) {
            String str = address;
            String[] arraystr = str.split(",");
            String buffer = "";
            for (int i = arraystr.length; i > 0; i--) {
                buffer = buffer + arraystr[i - 1] + ",";

            }
            Log.d(TAG, "onBindViewHolder:buffer=========print========= " + String.valueOf(buffer));
            last_address = buffer;
            jiequ_last_address = buffer.isEmpty() ? "" : buffer.substring(0, buffer.length() - 1);

            if (last_address.equals(",")) {
                last_address = "";
                jiequ_last_address = "";
            }
            Log.d(TAG, "onBindViewHolder:buffer=========num========= " + String.valueOf(jiequ_last_address));
        } else {
            jiequ_last_address = "未获得";
        }

        // Start and end share one field as "start-end", and nothing is shown unless start_time is
        // set. An empty end_time yields a trailing dash, and endTimeTv is never written here.
        if (TextUtils.isEmpty(start_time)) {
            startTimeTv.setText("");
        } else {
            startTimeTv.setText(start_time + "-" + end_time);
        }

        dizhiTv.setText(jiequ_last_address == "未获得" ? "未知" : jiequ_last_address);
    }

    /**
     * list must be non-null. The adapter is built only on the first call that passes a non-empty
     * list, and later calls just make the grid visible without swapping in new data.
     */
    public void setData_Tool(List<Extend> list) {
        mygridView.setVisibility(View.VISIBLE);
        if (list.size() > 0 && gridViewAdapter == null) {
            gridViewAdapter = new ExtendGridAdapter(mRootView.getContext(), list);
            Log.d(TAG, "setData: =============在线车辆"+list);
            mygridView.setAdapter(gridViewAdapter);
            mygridView.setNumColumns(2);
        }
    }

    /**
     * A null list is replaced by a new one. Otherwise the caller's list is changed in place: the
     * implement entry goes to index 0 and the width entry (unit "m") to index 1, so these two lead
     * the grid.
     */
    public void setData_Tool_Textview(List<Extend> list,String jiju,String width){
        mjiju =jiju;
        if(list==null){
            list=new ArrayList<>();
        }
        Extend extend = new Extend();
        extend.setTitle("作业机具");
        extend.setData(jiju);
        extend.setUnit("");
        extend.setIcon("android.resource://"+mRootView.getContext().getPackageName()+"/2131230990");
        // Inserting at index 0 before index 1 keeps the order implement, then width, ahead of any
        // existing entries.
        list.add(0,extend);
        extend = new Extend();
        extend.setIcon("http://assets.example/images/app/icon-zykf@3x.png");
        extend.setTitle("作业宽幅");
        extend.setUnit("m");
        extend.setData(width);
        list.add(1,extend);
        setData_Tool(list);
    }

    public void setMapUrl(String url) {
        if (null != webView) {
            webView.loadUrl(url);
        }
    }

    public class JsConnect {

        /**
         * Runs on a WebView background thread, so the toast is posted to myHandler. Only the log
         * line checks for empty text; showToast is called even when response is empty or null.
         */
        @JavascriptInterface
        public void getHisSpeed(final String response) {
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(response)) {
                        Log.d(TAG, "run: =========加载地图返回的数据response="+response);
                    }
                    mPresent.showToast(response);
                }
            }, 0);
        }
    }
}
