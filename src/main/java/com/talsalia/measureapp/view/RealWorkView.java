/*
 * Shows live field-work readings in a data panel over a map page that is loaded in a WebView.
 * initView binds the widgets and sets up the WebView: each page start shows the loading layer, and
 * each page finish animates the panel in, hides the loading layer, calls the presenter's
 * TaskCallback.onComplete and, 800 ms later, plays the icon entrance animations. Scripts in the
 * page call back through the "webkit" object, whose message is posted to the main thread and sent
 * to the presenter's showInfo. setData fills the readings and picks which implement panel is
 * visible from the implement name. The refresh icon's spin is tracked by the animation field:
 * startRefresh sets it, cancleAnim clears it 500 ms later, and isBeginTimer reports whether it is
 * set.
 */
package com.talsalia.measureapp.view;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.measure.R;
import com.talsalia.measureapp.model.MyLinearLayout;

import app.binding.ViewListeners;
import app.base.callback.TaskCallback;

/**
 * mPresent, mRootView and findViewById are not declared here; they come from ViewImpl, and the
 * presenter is expected to also implement TaskCallback.
 */
public class RealWorkView extends ViewImpl {
    public static final String TAG = "RealWorkView";
    public LinearLayout sslayout;
    public TextView mushuTv, suduTv, shichangTv, kuanfuTv, jijuTv, reportTv, dizhiTv, hegeTv,
            shenduTv, sfTv, sfSpeedTv,pyTv,xmj_ssclTv,xmj_zclTv;
    public TextView lastworkAreaTv,lastworkTimeTv;
    public ImageView shuaxinImg,locateImg;
    public RelativeLayout re_load;
    public LinearLayout pylayout, sflayout,xmjcjlayout;

    /**
     * Holds the reversed address with a trailing comma; jiequ_last_address holds the same text
     * without it and is what dizhiTv shows.
     */
    public String last_address;
    public String jiequ_last_address;

    public WebView webView;

    /**
     * Non-null from startRefresh until the delayed task in cancleAnim runs, which is what
     * isBeginTimer reports.
     */
    public Animation animation;
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * this view; all delayed UI work and the JavaScript callbacks go through it.
     */
    public Handler myHandler = new Handler();
    /**
     * Keeps the last non-empty area passed to setData; an empty update does not overwrite it.
     */
    public String oldWorkAreaValue;
    public MyLinearLayout datalayout;
    public LinearLayout imglayout,lastLayout;


    public LinearLayout znpylayout;

    public TextView znpyTv,znarea_pyTv,liuliang_Tv,yali_Tv;

    public LinearLayout zn_pylayout_liuliang_yali;//流量压力总布局




    public TextView area_pyTv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_realwork;
    }

    @Override
    public void bindEvent() {
        ViewListeners.bindClick(mPresent,locateImg,shuaxinImg);
    }

    @Override
    public void initView() {

        reportTv = findViewById(R.id.reporttimetv);
        re_load = findViewById(R.id.re_loadPro);
        mushuTv = findViewById(R.id.mushutv);
        suduTv = findViewById(R.id.sudutv);
        shichangTv = findViewById(R.id.shichangtv);
        kuanfuTv = findViewById(R.id.zuoyekuanfutv);
        jijuTv = findViewById(R.id.zuoyejijutv);
        dizhiTv = findViewById(R.id.dizhitv);
        sfTv=findViewById(R.id.sfTv);
        sfSpeedTv=findViewById(R.id.sfSpeedTv);

        pyTv=findViewById(R.id.pyTv);//喷洒
        area_pyTv=findViewById(R.id.area_pyTv);

//小麦计产
        xmj_ssclTv=findViewById(R.id.xmj_ssclTv);
        xmj_zclTv=findViewById(R.id.xmj_zclTv);
        shenduTv = findViewById(R.id.shenduTv);

        hegeTv = findViewById(R.id.hegeTv);
        shuaxinImg = findViewById(R.id.shuaxinImg);
        locateImg = findViewById(R.id.locatImg);
        znpylayout=findViewById(R.id.zn_pylayout);//控滴
        znpyTv=findViewById(R.id.znpyTv);//控滴
        znarea_pyTv=findViewById(R.id.znarea_pyTv);
        liuliang_Tv=findViewById(R.id.znliuliangTv);
        yali_Tv=findViewById(R.id.znyali_pyTv);
        zn_pylayout_liuliang_yali=findViewById(R.id.zn_pylayout_liuliang_yali);

//喷洒
        pylayout = findViewById(R.id.pylayout);

        //施肥
        sflayout = findViewById(R.id.sflayout);


        //深松
        sslayout = findViewById(R.id.sslayout);

        imglayout=findViewById(R.id.imglayout);

        datalayout = findViewById(R.id.datalayout);

        webView = findViewById(R.id.webview);//webview加载地图的容器
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置是否支持JavaScript， 默认为false
        webSettings.setSupportZoom(true);// 设置是否允许WebView使用缩放的功能，默认为false。这个是提供给页面使用的，启用了也不一定能使页面支持缩放，要页面支持缩放还得看页面本身，不过一般的页面都是支持缩放的。 当使用内置缩放机制时，这也必须设置为true
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        // LOAD_NO_CACHE makes every load fetch the map page from the network instead of the
        // WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);// 开启DOM缓存
        webSettings.setDatabaseEnabled(true);// 开启DataBase缓存
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
            }

            // 页面加载完成后显示数据面板
            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);

                // The panel is made visible right after the animator starts, so it appears while
                // the bounce runs.
                Animator va = AnimatorInflater.loadAnimator(mRootView.getContext(), R.animator.anim_file);//属性动画
                va.setTarget(datalayout);
                va.setInterpolator(new BounceInterpolator());
                va.start();
                 datalayout.setVisibility(View.VISIBLE);
                re_load.setVisibility(View.GONE);
                 ((TaskCallback) mPresent).onComplete();

                // imglayout's children pop in one by one, and lastLayout slides in only if it is
                // still invisible.
                myHandler.postDelayed(new Runnable() {
                    public void run() {
                        showImageAnim(imglayout);
                        showImageAnim(lastLayout);
                    }
                }, 800);//延时效果

            }

            // 只要网址发生改变就会触发， 第一次进入页面一定会触发
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Paired with onPageFinished, which hides the loading layer again.
                re_load.setVisibility(View.VISIBLE);

                 super.onPageStarted(view, url, favicon);

            }



        });

        /**
         * 辅助WebView处理java script的对话框或是网站图标，网站标题以及网页加载进度等
         */
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // 拦截js的alert（）方法
                result.cancel();
                // Cancelling the result and returning true marks the alert as handled, so page
                // alerts show no dialog.
                return true;

            }

        }); /* 将本地对象映射为 js 中的 webkit 对象 */
        // Page scripts reach JsConnect as the global object webkit; only its @JavascriptInterface
        // methods are callable.
        webView.addJavascriptInterface(new JsConnect(), "webkit");


        lastLayout=findViewById(R.id.last_layout);
        lastworkAreaTv=findViewById(R.id.lastworkareatv);
        lastworkTimeTv=findViewById(R.id.lastworktimetv);
        xmjcjlayout=findViewById(R.id.xmjjcjlayout);

         /* 解决 WebView 滑动与父控件滑动冲突 */
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // On every touch, the parent is told not to intercept, so drags on the map pan the
                // map rather than scroll the container; returning false still lets the WebView
                // handle the event.
                webView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        //数据面板消费所有触摸事件
        datalayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the panel, so the panel's own handling
                // and its parent do not get it.
                return true;
            }
        });

    }
    /**
     * 释放资源
     */
    public void recycle() {

        if (webView != null) {
            // The WebView is removed from its parent before destroy(), and the field is cleared,
            // so later calls here see null.
            ViewParent parent = webView.getParent();

            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

    }

    public void callJsLocate(){
        // A javascript: URL runs Relocate() inside the page that is currently loaded, so it only
        // has an effect once the map page is loaded.
        webView.loadUrl("javascript:Relocate()");
    }



    public void callJsRefresh(){
        // Same mechanism as callJsLocate, running FollowFun with the argument '1'.
        webView.loadUrl("javascript:FollowFun('1')");

    }

    public void startRefresh(){
        // The spinner is reloaded on each call, and setFillAfter keeps its last frame after it
        // ends; the icon stays disabled until setRefreshImgEnable.
        animation = AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.spinner);
        animation.setFillAfter(true); // 设置保持动画最后的状态
        if (animation != null){
            shuaxinImg.startAnimation(animation);
        }
        shuaxinImg.setEnabled(false);

    }

    /**
     * Undoes both startRefresh's disabling and cancleAnim's hiding of the icon.
     */
    public void setRefreshImgEnable(){
        shuaxinImg.setEnabled(true);
        shuaxinImg.setVisibility(View.VISIBLE);


    }

    /**
     * Bridge object exposed to page scripts; its methods are called on a WebView background
     * thread, not the main thread.
     */
    public class JsConnect {
        /* Webview 回调函数，主要使Javascript的页面可以 将信息通过该方法通知java 主方法处理信息 */
        @JavascriptInterface
        public void javaMethod(String str) {
            // Posting with zero delay moves the presenter call onto myHandler's thread. Null or
            // empty messages are dropped, and the text goes in the first argument with four empty
            // strings.
            myHandler.postDelayed(new Runnable() {
                public void run() {
                    if (!TextUtils.isEmpty(str))
                        mPresent.showInfo(str, "", "", "", "");
                }
            }, 0);
        }
    }

    /**
     * Each empty reading gets a default text and each other value gets its unit appended. The
     * implement name jiqu selects the panel: for example "施肥机" shows sflayout, hides the others,
     * and sets sf_amount "12" as "12kg".
     */
    public void setData(String mushu, String speed, String shichang, String kuanfu,
                        String jiqu, String dizhi, String startime, String shendu,String hege,
                        String sf_shicalingliang,String sf_amount, String py_shicangliangl,String contact_area,String zn_amount,String zn_contact_area, String znliuliang,
                        String znyali,
                        String xmj_ssclValue,String xmj_zclValue

    ) {


        // An empty area shows "0.00" and leaves oldWorkAreaValue holding the previous area.
        if (TextUtils.isEmpty(mushu)){
            mushuTv.setText("0.00");
        }else {
            mushuTv.setText(mushu);
            oldWorkAreaValue =mushu;

        }
        if (TextUtils.isEmpty(speed)){
            suduTv.setText("0");
        }else{
            suduTv.setText(speed);
        }
        if (TextUtils.isEmpty(shichang)){
            shichangTv.setText("0");
        }else{
            shichangTv.setText(shichang);
        }
        if (TextUtils.isEmpty(kuanfu)){
            kuanfuTv.setText("0.0米");
        }else{
            kuanfuTv.setText(kuanfu + "米");
     }
        // With an empty implement name, panel visibility is left as it was.
        if (TextUtils.isEmpty(jiqu)){
            jijuTv.setText("");
        }else{
            jijuTv.setText(jiqu);
            // Names are matched exactly with equals. Values in the branches are concatenated
            // without checks, so a null value shows as "null" followed by its unit, for example
            // "nullcm".
            if (jiqu.equals("深"))
            {
                sslayout.setVisibility(View.VISIBLE);
                sflayout.setVisibility(View.GONE);
                pylayout.setVisibility(View.GONE);
                znpylayout.setVisibility(View.GONE);
                xmjcjlayout.setVisibility(View.GONE);
                shenduTv.setText(shendu + "cm");
                hegeTv.setText(hege + "%");
            }else if (jiqu.equals("施肥机")){
                sflayout.setVisibility(View.VISIBLE);
                xmjcjlayout.setVisibility(View.GONE);
                pylayout.setVisibility(View.GONE);
                znpylayout.setVisibility(View.GONE);
                sslayout.setVisibility(View.GONE);
                sfTv.setText(sf_amount+"kg");
                sfSpeedTv.setText(sf_shicalingliang + "kg/ha");
            }else if (jiqu.equals("喷药机")){
                sflayout.setVisibility(View.GONE);
                pylayout.setVisibility(View.VISIBLE);
                sslayout.setVisibility(View.GONE);
                znpylayout.setVisibility(View.GONE);
                xmjcjlayout.setVisibility(View.GONE);

                // Only this branch and the next set the flow and pressure row, so the "深" and
                // "施肥机" branches leave it in its previous state.
                zn_pylayout_liuliang_yali.setVisibility(View.GONE);

                area_pyTv.setText(contact_area+"L");
                pyTv.setText(py_shicangliangl+"L/ha");

            }else if(jiqu.equals("智能喷药机")){
                sflayout.setVisibility(View.GONE);
                pylayout.setVisibility(View.GONE);
                sslayout.setVisibility(View.GONE);
                xmjcjlayout.setVisibility(View.GONE);

                znpylayout.setVisibility(View.VISIBLE);

                zn_pylayout_liuliang_yali.setVisibility(View.VISIBLE);

                znpyTv.setText(zn_amount+"L/ha");
                znarea_pyTv.setText(zn_contact_area+"L");


                liuliang_Tv.setText(znliuliang+"L/min");
                yali_Tv.setText(znyali+"MPA");
            }else if (jiqu.equals("小麦计产"))
            {
                sflayout.setVisibility(View.GONE);
                pylayout.setVisibility(View.GONE);
                sslayout.setVisibility(View.GONE);
                znpylayout.setVisibility(View.GONE);
                zn_pylayout_liuliang_yali.setVisibility(View.GONE);
                xmjcjlayout.setVisibility(View.VISIBLE);
                Log.d("RealWorkView", "setData: "+xmj_ssclValue+"==="+xmj_zclValue);

                xmj_ssclTv.setText(xmj_ssclValue+"kg/亩");
                xmj_zclTv.setText(xmj_zclValue+"kg");
            }else{
                sflayout.setVisibility(View.GONE);
                pylayout.setVisibility(View.GONE);
                sslayout.setVisibility(View.GONE);
                znpylayout.setVisibility(View.GONE);
                zn_pylayout_liuliang_yali.setVisibility(View.GONE);

            }
        }

        // Address parts are reversed: "a,b,c" splits into three parts, builds "c,b,a," in
        // last_address, and "c,b,a" in jiequ_last_address.
        if (dizhi != null && !dizhi.equals("")) {
            // 地址各段倒序拼接
            String[] fatherName = (dizhi.split(","));
            String fat = "";
            for (int i = fatherName.length ; i >0 ; i--) {

                fat += fatherName[i-1] + ",";
            }
            last_address=fat;
            // A string made only of commas splits into an empty array, leaving fat empty, which
            // this check covers.
            jiequ_last_address=fat.isEmpty() ? "" : fat.substring(0,fat.length()-1);
            if (last_address.equals(",")){
                last_address = "";
                jiequ_last_address="";
            }
        }else{

            // last_address keeps its previous value here; only the displayed form is cleared.
            jiequ_last_address="";
        }


        dizhiTv.setText(jiequ_last_address==null?"未知":jiequ_last_address);
        if (TextUtils.isEmpty(startime)){
            reportTv.setText(" ");
        }else{
                reportTv.setText(startime);
        }
    }

    /**
     * Area is shown in mu and time in minutes; empty values show "0.00亩" and "0分".
     */
    public void setLastWorkData(String ta, String minutes) {
        // 单位：亩

        if (TextUtils.isEmpty(ta)){
            lastworkAreaTv.setText("0.00亩");
        }else{
                lastworkAreaTv.setText(ta+"亩");
        }
        if (TextUtils.isEmpty(minutes)){
            lastworkTimeTv.setText("0分");
        }else {
            lastworkTimeTv.setText(minutes+"分");
        }
    }

    public void setMapUrl(String qinbuqu) {

        // Loading a URL starts the onPageStarted/onPageFinished cycle, which shows the loading
        // layer and then animates the panel in.
        webView.loadUrl(qinbuqu);

    }


    public String getWorkAreaValue() {

        return oldWorkAreaValue;
    }


    public void hideLoad() {

        re_load.setVisibility(View.GONE);

    }

    public void cancleAnim(){
        // Does nothing unless a spin was started. The field is cleared only inside the delayed
        // task, so isBeginTimer stays true for those 500 ms.
        if (animation != null){
            myHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                   shuaxinImg.clearAnimation();
                   shuaxinImg.setVisibility(View.INVISIBLE);
                    animation = null;
                }
            },500);
        }
    }

    public boolean isBeginTimer(){

      return  animation != null;

    }


    private void showImageAnim(LinearLayout layout) {


        // lastLayout is made visible the first time, so later page finishes skip its slide-in.
        if(layout.getId()==(R.id.last_layout))
        {
            if (layout.getVisibility() == View.INVISIBLE) {
                Animation  showAnimation = AnimationUtils.loadAnimation(mRootView.getContext(), R.anim.rili_anim_from);
                lastLayout.startAnimation(showAnimation);
                layout.setVisibility(View.VISIBLE);
            }

        }else{
            // Child i starts after i*500 ms: for example, three children start at 0, 500 and 1000
            // ms. Each scales from zero to full size about its centre over 500 ms, so each one
            // starts as the previous one ends.
            for(int i =0; i<layout.getChildCount(); i++) {
                View child = layout.getChildAt(i);
                myHandler.postDelayed(new Runnable() {

                    public void run() {
                        ScaleAnimation showAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        showAnimation.setDuration(500);
                        child.startAnimation(showAnimation);
                        child.setVisibility(View.VISIBLE);


                    }
                }, i * 500);//延时效果

            }

        }


    }
}
