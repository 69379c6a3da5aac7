/*
 * Shows the detail page of one push message. onCreate reads a du_status string and a serialized
 * message entity from the launching intent and puts the entity's title in the header. It then
 * posts a mark-as-read request and loads the article page in a WebView, sending a URL-encoded
 * token in the Authorization header. The back button sends a local broadcast telling either the
 * unread list or the all-messages list to refresh, chosen by du_status, and then finishes. The
 * static open and openUnread helpers build that intent.
 */
package com.talsalia.measureapp.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.BaseActivity;
import com.talsalia.measureapp.bean.BaseEneity;
import com.talsalia.measureapp.bean.FirstBean;
import com.talsalia.measureapp.bean.PushListBean;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.GsonHolder;
import app.util2.Logger;
import app.util2.LoadingDialog;
import app.util2.SpinnerDialog;
import app.util2.CommonUtils;
import app.util2.ToastHelper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 推送消息详情
 */

public class DetailMessageActivity extends BaseActivity {
    /**
     * Static, so it is shared by every instance; each onCreate overwrites it with the entity from
     * its own intent.
     */
    public static PushListBean.DataBean detailBean;

    public WebView webView;
    public WebSettings webSettings;
    public String messageId;
    public String articleUrl;
    public ProgressBar progressBar;

    public TextView titleText;
    public ImageView backImage;
    public String title;
    public String businessNo;
    public String userId;

    public LocalBroadcastManager localBroadcastManager;

    /**
     * Holds "weidu" or "quanbu" from the du_status extra; for any other value the back button
     * click does nothing.
     */
    public String status;

    /**
     * Assigns webView and progressBar, so onCreate has to call it before webView.loadUrl.
     */
    public final void initWebView() {
        progressBar = findViewById(R.id.pb);

        // 设置最大进度
        progressBar.setMax(100);

        // 获取webview及其设置项
        webView = (WebView) findViewById(R.id.webView);

        webSettings = webView.getSettings();

        //设置允许执行JS脚本
        webView.getSettings().setJavaScriptEnabled(true); // 启用WebView对JavaScript的使用
       // 设置webview的一些设置项
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webSettings.setSupportZoom(true);    //  支持缩放

        webSettings.setJavaScriptEnabled(true);  //开启JavaScript

        webSettings.setUseWideViewPort(true);

        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // The argument is a percentage, so the page starts at 25 percent scale before overview
        // mode fits it to the screen.
        webView.setInitialScale(25);

        // 设置WebViewClient类
        webView.setWebViewClient(new WebViewClient(){
            // 忽略加载错误
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            //链接都在当前WebView中打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each navigated link in this same WebView; returning true keeps the system
                // from handing the link to another app.
                view.loadUrl(url);
                return true;
            }
        });

    //设置WebChromeClient类，用于显示加载进度
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // 这里执行进度条的改变
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    progressBar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }

        });
    }

    /**
     * Handles the response of the mark-as-read request and parses the body into FirstBean.
     */
    public GenericHandler<String> callback = new GenericHandler<String>( ) {
        @Override
        public void onSuccess(String s) {
            Log.d("DetailMessageActivity", "未读刷新: 0000000000000000000=====s.toString()========" + s.toString());
            SpinnerDialog.dismissSpinner();
            FirstBean bean = GsonHolder.getGson().fromJson(s, FirstBean.class);

            // This is the status code inside the response body, not the HTTP status; only a
            // non-200 value shows the server's exMessage to the user.
            if (bean.getStatusCode() == 200) {
                if (bean.getData() != null) {
                    Log.d("DetailMessageActivity", "未读刷新: 0000000000000000000====bean.getData().toString()========="
                            + bean.getData().toString());
                }
            }  else {
                ToastHelper.showShort(DetailMessageActivity.this, bean.getExMessage());
            }


        }


        @Override
        public void onError(int code, String msg) {
            SpinnerDialog.dismissSpinner();
            // Shows a "server error" dialog that dismisses itself after 1500 ms.
            LoadingDialog.showLoading(DetailMessageActivity.this, "服务器异常", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true,1500L);

            SpinnerDialog.dismissSpinner();
        }

        @Override
        public void onComplete() {
            SpinnerDialog.dismissSpinner();
            // Shows a "no more data" dialog with the same 1500 ms auto-dismiss.
            LoadingDialog.showLoading(DetailMessageActivity.this, "无更多数据", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true,1500L);

            SpinnerDialog.dismissSpinner();
        }
    };

    /**
     * Adds the MessageId parameter on the shared HttpManager singleton and then sends the request,
     * so messageId must already be set from the entity, as onCreate does.
     */
    public final void markAsRead() {
        HttpManager.getInstance(). addParam("MessageId",messageId); //设置消息已读的messageId参数值
        HttpManager.getInstance().request(this, callback, "http://www.app-server.example/api/Message/SetRead", "otheraction",this);
    }

    //点击左上角回退按钮时，通知列表更新数据
    /**
     * 通知未读消息列表刷新
     */

    public static void refreshWeiduList(DetailMessageActivity activity){
        // Static wrappers that delegate to the instance's broadcast methods.
        activity.sendWeiduBroadcast();
    }

    /**
     * 通知全部消息列表刷新
     */
    public static void refreshQuanbuList(DetailMessageActivity activity){

        activity.sendQuanbuBroadcast();

    }
    /**
     *  发送刷新未读消息列表的广播
     */
    public final void sendWeiduBroadcast() {
        Log.d("DetailMessageActivity", "sendMyBroacast_one0000:===========sendMyBroacast_one ");
        // Receivers register for the action "weidu_refash" with the app's LocalBroadcastManager;
        // the extra uses the same string as both key and value.
        Intent intent = new Intent("weidu_refash");
        intent.putExtra("refash_weidu", "refash_weidu");
        localBroadcastManager.sendBroadcast(intent);
    }
    /**
     *  发送刷新全部消息列表的广播
     */
    public final void sendQuanbuBroadcast() {
        Log.d("DetailMessageActivity", "sendMyBroacast_one111111111111:===========sendMyBroacast ");
        // Same pattern for the all-messages list, with the action "quanbu_refash".
        Intent intent = new Intent("quanbu_refash");
        intent.putExtra("refash_quanbu", "refash_quanbu");
        localBroadcastManager.sendBroadcast(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_detail);

        Intent value = getIntent();
        if (value != null){
            // Empty when started by openUnread's callers with "weidu", or by open with whatever
            // status the caller passed.
            status = value.getStringExtra("du_status");
            Log.d("DetailMessageActivity", "onCreate2222222222222:status_strvalue== " +status
            );
        }

        //从本地缓存获取userId，网络请求时带过去
        userId = UserCacheManager.getInstance().getUserId();
        backImage = (ImageView) findViewById( R.id. backImage) ; //左上角的返回按钮
        titleText = (TextView) findViewById( R.id. titletext) ; //头部标题消息占位部分
        // Must be set here, before any back click can reach the broadcast methods that use it.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        backImage.setVisibility(View.VISIBLE);
        backImage.setOnClickListener( new View.OnClickListener() { //左上角的返回按钮，点击事件
            @Override
            public void onClick(View v) {
                // Refreshes only the list this page was opened from, then closes the page.
                if (status.equals("weidu")){
                    refreshWeiduList(DetailMessageActivity.this);
                    finish();
                }else if (status.equals("quanbu")){

                    refreshQuanbuList(DetailMessageActivity.this);
                    finish();
                }

            }
        });

        //通过intent获取详情页需要的数据bean
        detailBean = (PushListBean.DataBean) this.getIntent().getSerializableExtra("entity");
        // The entity comes from the "entity" extra written by open or openUnread, and the id,
        // article number and title are taken from it.
        messageId = detailBean.getId();  //获取消息Id号
        businessNo = detailBean.getBusinessNo(); //获取分配的文章id号
        title = detailBean.getTitle();    //获取消息的标题
        titleText.setText(title);      //把消息的标题，显示在头部信息栏中去

        Logger.logDebugWithTag("DetailMessageActivity", "onCreate: 0000000000000message_id=" + messageId.toString());
        Logger.logDebugWithTag("DetailMessageActivity", "onCreate: 0000000000000_eneity=" + detailBean.toString());

        // Sent before the network check, so the read request is attempted even when the article
        // page will not load.
        markAsRead();  //消息标记为已读的接口

        if (CommonUtils.isNetworkConnected(this)) { //有网络连接才能使用
            if (businessNo != null) {
                //需要单独拿出来做一下参数的添加，即将 userId 添加到 适合后端的webview 加载的url地址中去；
                Map<String, String> headerList = new HashMap<String, String>();
                /**
                 * Authorization 值需要转码
                 */
                try {
                    String mToken = UserCacheManager.getInstance().getToken();
                    // The token is URL-encoded as UTF-8 before going into the header; if encoding
                    // throws, the map stays empty and the page loads without Authorization.
                    String encode = URLEncoder.encode(mToken, "utf-8");
                    headerList.put("Authorization", encode);//参数encode之后再放入请求头
                    Logger.logDebugWithTag("dev", "Authorization header set");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // businessNo and userId are concatenated into the query string as they are,
                // without encoding.
                String regiUrl = "http://www.app-server.example/Article/Article/AppDetail?articleId=" + businessNo + "&userId=" + userId;
                Logger.logDebugWithTag("DetailMessageActivity111111111111111=", regiUrl);
                articleUrl = regiUrl;
                // Reached only with a network connection and a non-null businessNo; on the other
                // branches webView is never assigned.
                initWebView();   // 调用方法，设置相关webView的相关设置

                webView.loadUrl(articleUrl, headerList);   //加载对应webView资源

            } else {
                // businessNo is null on this branch, so the toast text begins with "null".
                ToastHelper.showShort(DetailMessageActivity.this, businessNo + "详情为空");
            }

        } else {
            ToastHelper.showShort( this, "当前没有可用网络，请检查网络设置");
        }

    }

    /**
     * Passes the caller's status through as du_status, so the back button refreshes whichever list
     * that status names.
     */
    public static void open(Context context, BaseEneity entity, String status) {
        Intent intent = new Intent(context, DetailMessageActivity.class);
        intent.putExtra("du_status", status);
        intent.putExtra("entity", entity); //传递消息实体
        Log.d("DetailMessageActivity", "onCreate2222222222222wwwwwwwwwwwwwwww:du_status====" + " "+status
        );
        context.startActivity(intent);
    }

    /**
     * Ignores its status argument and always sets du_status to "weidu", so going back from this
     * page refreshes the unread list.
     */
    public static void openUnread(Context context, BaseEneity entity, String status) {
        Intent intent = new Intent(context, DetailMessageActivity.class);
        intent.putExtra("du_status", "weidu");
        intent.putExtra("entity", entity); //传递消息实体
        Log.d("DetailMessageActivity", "onCreate2222222222222wwwwwwwwwwwwwwww:du_status====" + " "+ "weidu"
        );
        context.startActivity(intent);
    }
}
