/*
 * Shows a remote task-trace web page inside a WebView, with a title bar and a back button. start()
 * packs three intent extras; onCreate reads them back, and initViews configures the WebView and
 * then calls reloadUrl, which builds the page URL from taskId and taskType and loads it. A loading
 * overlay appears whenever a page starts loading and hides when it finishes. Page script runs with
 * alerts dismissed silently, and it can reach a bridge object registered under the name "webkit".
 */
package com.talsalia.measureapp.activity.dikuai;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.BaseActivity;

import app.util2.Logger;
import app.util2.StatusBarHelper;

public class DiKuai_WebViewAct extends BaseActivity {


    public WebView webView;
    public ImageView backImage;
    public TextView titleText;

    public String taskId;
    public String taskType;
    public String landName;
    public RelativeLayout loadingLayout;

    /**
     * The keys "id", "taskType" and "LandName" must match, case included, the keys read back in
     * onCreate, or the fields come back null.
     */
    public static void start(Context context, String taskId,String taskType, String landName) {
        Intent intent = new Intent(context, DiKuai_WebViewAct.class);
        intent.putExtra("id", taskId);
        intent.putExtra("taskType", taskType);
        intent.putExtra("LandName", landName);
        context.startActivity(intent);
    }

    public void reloadUrl() {
        Logger.logDebug("taskId====callJsRefresh========"+taskId);

        // String.valueOf turns a null id into the text "null" instead of throwing, and Uri.encode
        // escapes reserved characters so a value like "a&b" cannot split the query; taskId "7"
        // with taskType "2" gives ...?taskId=7&taskType=2.
        String url = "http://www.fieldtrack.example/AppView/TaskTrace?taskId=" + Uri.encode(String.valueOf(taskId))
                + "&taskType=" + Uri.encode(String.valueOf(taskType));
        webView.loadUrl(url);
        Logger.logDebug("点击刷新按钮===" + url);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setTranslucentStatusBar(this);
        setContentView(R.layout.webview_dikuai);

        // String is Serializable, so the cast works; a missing extra yields null.
        taskId = (String) getIntent().getSerializableExtra("id");
        taskType = (String) getIntent().getSerializableExtra("taskType");
        landName = (String) getIntent().getSerializableExtra("LandName");

        // Must run after the three fields are read, because initViews uses landName for the title
        // and ends by calling reloadUrl, which needs taskId and taskType.
        initViews();
    }

    public final void initViews() {
        backImage = findViewById(R.id.backImage);
        backImage.setVisibility(View.VISIBLE);
        titleText = findViewById(R.id.titletext);
        Logger.logDebug("===LandName=="+landName);
        // A null land name shows an empty title rather than leaving the layout's default text.
        if (landName != null ) {
            titleText.setText(landName);
        } else {
            titleText.setText("");
        }

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webView = findViewById(R.id.webview);
        loadingLayout=findViewById(R.id.re_loadPro);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 启用 JavaScript
        webSettings.setSupportZoom(true);
        webSettings.getJavaScriptCanOpenWindowsAutomatically();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);

        // Bypasses the HTTP cache, so every reloadUrl call fetches fresh trace data from the
        // network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Paired with onPageStarted; each navigation, redirects included, shows the
                // overlay again, and the next finish hides it.
                loadingLayout.setVisibility(View.GONE);

            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadingLayout.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Cancelling resolves the alert so page script keeps running, and returning true
                // tells WebView the alert is handled, so no dialog appears.
                result.cancel();//Android 取消js警告框
                return true;
            }
        });

        // 设置JavaScript接口
        webView.addJavascriptInterface(new JavaScriptBridge(), "webkit");

        // 阻止父布局拦截WebView的触摸事件
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs on every touch so scrolling parents cannot take over pans or zooms inside
                // the page; returning false still lets the WebView handle the event itself.
                webView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });


        reloadUrl();

    }

    // JavaScript接口类
    public class JavaScriptBridge {
        /**
         * Only methods with this annotation are callable from page script, here as
         * webkit.javaMethod(...); WebView invokes them on a background thread, not the main
         * thread.
         */
        @JavascriptInterface
        public void javaMethod(String message) {

        }
    }
}
