/*
 * Fills a work-record detail screen that pairs a WebView map with text fields for area, duration,
 * width, implement, place and times. initView must run first: it binds the widgets, configures the
 * WebView and registers the JavaScript bridge. The presenter then loads the map with setMapUrl and
 * fills the fields with setData. The page's finish event and the "webkit" bridge both report back
 * through mPresent. recycle detaches and destroys the WebView, after which map calls do nothing.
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
import app.util2.Logger;

public class GuijiView_chezhu extends ViewImpl {
    public static final String TAG = "GuijiView_chezhu";

    public TextView sfTv,sfSpeedTv,pyTv,area_pyTv,pjmcl_tv,zcl_tv,znpyTv,znarea_pyTv;
    public LinearLayout pylayout,sflayout,sslayout,znpylayout,xmjcj_layout;
    public TextView shenduTv,hegeTv;

    public TextView mushuTv;
    public TextView shichangTv;
    public TextView kuanfuTv;
    public TextView jijuTv;
    public TextView dizhiTv;
    public TextView startTimeTv;
    public TextView endTimeTv;

    public WebView webView;
    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * builds this view; JsConnect uses it to move bridge calls onto that thread.
     */
    public Handler myHandler = new Handler();
    /**
     * Set by setData: last_address keeps the reversed address with its trailing comma, and
     * jiequ_last_address is the same text without that comma, which is what dizhiTv shows.
     */
    public String last_address;
    public String jiequ_last_address;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guiji;
    }

    @Override
    public void initView() {
        sfTv = (TextView) findViewById(R.id.sfTv);
        sfSpeedTv = (TextView) findViewById(R.id.sfSpeedTv);
        pyTv = (TextView) findViewById(R.id.pyTv);
        area_pyTv= (TextView) findViewById(R.id.area_pyTv);
        pylayout = (LinearLayout) findViewById(R.id.pylayout);
        sflayout = (LinearLayout) findViewById(R.id.sflayout);
        xmjcj_layout = (LinearLayout) findViewById(R.id.xmjcj_layout);
        shenduTv = (TextView) findViewById(R.id.shenduTv);
        hegeTv = (TextView) findViewById(R.id.hegeTv);
        sslayout = (LinearLayout) findViewById(R.id.sslayout);

        znpylayout = (LinearLayout) findViewById(R.id.znpylayout);
        znpyTv = (TextView) findViewById(R.id.znpyTv);
        znarea_pyTv= (TextView) findViewById(R.id.znarea_pyTv);
        /**小麦计产**/
        pjmcl_tv=(TextView) findViewById(R.id.pjmcl_tv);
        zcl_tv=(TextView) findViewById(R.id.zcl_tv);
        startTimeTv = (TextView) findViewById(R.id.starttimetv);
        endTimeTv = (TextView) findViewById(R.id.endtimetv);
        mushuTv = (TextView) findViewById(R.id.mushutv);
        shichangTv = (TextView) findViewById(R.id.shichangtv);
        kuanfuTv = (TextView) findViewById(R.id.zuoyekuanfutv);
        jijuTv = (TextView) findViewById(R.id.zuoyejijutv);
        dizhiTv = (TextView) findViewById(R.id.dizhitv);
        webView = (WebView) findViewById(R.id.webview);
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // onPageFinished casts the presenter to TaskCallback, so this view must be bound to a
        // TaskCallback or every page load throws ClassCastException.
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

        // Exposes a JsConnect instance to page scripts as window.webkit, so a call to
        // webkit.getHisSpeed(text) in the map page reaches getHisSpeed below.
        webView.addJavascriptInterface(new JsConnect(), "webkit");
    }

    @Override
    public void bindEvent() {

    }

    /**
     * Removes the WebView from its parent before destroying it, then nulls the field so later
     * setMapUrl calls are skipped instead of touching a destroyed view.
     */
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
     * All arguments are display strings. Which extra panel is shown, and which of shendu, hege,
     * sf, sfSpeed, pyAmount, areaPy, pjmcl and zcl are used, depends only on jiju.
     */
    public void setData(String mushu,String shichang,String kuanfu,String jiju,String address,
                        String start_time,String end_time,String shendu,String hege,
                        String sfSpeed,String sf,String pyAmount,String areaPy,String pjmcl,String zcl
    ){

        // Empty or null values fall back to placeholders ("0.00", "0", "0.0", ""); the unit "米" is
        // appended only to a real width.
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
            kuanfuTv.setText(kuanfu + "米");
        }
        String FormatString = jiju;
        Log.d(TAG, "FormatString: 1111111111111111199=666="+FormatString);
        // With an empty jiju no layout visibility changes, so the panels keep whatever state the
        // layout or an earlier call gave them. Each branch below sets only the layouts it names.
        if (TextUtils.isEmpty(jiju)) {
            jijuTv.setText("");
        } else {
            jijuTv.setText(jiju);
            // A substring match, so any implement name containing "深" selects the depth panel; the
            // remaining branches need an exact name.
            if(FormatString.contains("深")){
                sslayout.setVisibility(View.VISIBLE);
                sflayout.setVisibility(View.GONE);
                pylayout.setVisibility(View.GONE);
                shenduTv.setText(shendu + "cm");
                hegeTv.setText(hege + "%");
            }else if(FormatString.equals("施肥机")){
                sflayout.setVisibility(View.VISIBLE);
                pylayout.setVisibility(View.GONE);
                sslayout.setVisibility(View.GONE);

                sfTv.setText(sf + "kg");
                sfSpeedTv.setText(sfSpeed + "kg/ha");
            }else if(FormatString.equals("喷药机")){
                sflayout.setVisibility(View.GONE);
                pylayout.setVisibility(View.VISIBLE);
                sslayout.setVisibility(View.GONE);

                area_pyTv.setText(areaPy + "L");
                pyTv.setText(pyAmount+ "L/ha");
            }else if(FormatString.equals("智能喷药机")){
                sflayout.setVisibility(View.GONE);
                pylayout.setVisibility(View.GONE);
                sslayout.setVisibility(View.GONE);
                znpylayout.setVisibility(View.VISIBLE);
                znpyTv.setText( pyAmount+ "L/ha");
                znarea_pyTv.setText(areaPy + "L");
            }else if(FormatString.equals("小麦计产")){
                sflayout.setVisibility(View.GONE);
                pylayout.setVisibility(View.GONE);
                sslayout.setVisibility(View.GONE);
                znpylayout.setVisibility(View.GONE);
                xmjcj_layout.setVisibility(View.VISIBLE);
                pjmcl_tv.setText(pjmcl);
                zcl_tv.setText( zcl);
            }else{
                sflayout.setVisibility(View.GONE);
                pylayout.setVisibility(View.GONE);
                sslayout.setVisibility(View.GONE);
                znpylayout.setVisibility(View.GONE);
            }
        }
        /*作业地点*/
        if(address!=null && !address.equals("")){
            String str = address;
            String[] arraystr = str.split(",");
            String buffer = "";
            for(int i=arraystr.length;i>0;i--){
                buffer = buffer + arraystr[i-1]+",";

            }
            Log.d(TAG, "onBindViewHolder:buffer=========print========= "+String.valueOf(buffer));
            last_address = buffer;
            // The empty check guards substring: an address made only of commas, such as ",,",
            // splits into zero parts and leaves buffer empty.
            jiequ_last_address = buffer.isEmpty() ? "" : buffer.substring(0,buffer.length()-1);
            if(last_address.equals(",")){
                last_address="";
                jiequ_last_address="";
            }
            Log.d(TAG, "onBindViewHolder:buffer=========num========= "+String.valueOf(jiequ_last_address));
        }else {
            jiequ_last_address="";
        }

        // Both address branches assign jiequ_last_address, so a missing address shows an empty
        // place rather than "未知".
        dizhiTv.setText(jiequ_last_address==null?"未知":jiequ_last_address);
        if (TextUtils.isEmpty(start_time)) {
            startTimeTv.setText("");
        } else {
            startTimeTv.setText(start_time);
        }

        if (TextUtils.isEmpty(end_time)) {
            endTimeTv.setText("");
        } else {
            endTimeTv.setText(end_time);
        }
    }

    /**
     * Loads the map page; its onPageFinished then triggers the presenter's onComplete.
     */
    public void setMapUrl(String url) {
        if (null != webView) {
            webView.loadUrl(url);
        }
    }

    public class JsConnect {

        /**
         * Bridge methods run on a WebView background thread, so the work is posted to myHandler
         * (delay 0 just queues it) before the presenter shows the text as a toast. Empty responses
         * are dropped.
         */
        @JavascriptInterface
        public void getHisSpeed(final String response) {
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
}
