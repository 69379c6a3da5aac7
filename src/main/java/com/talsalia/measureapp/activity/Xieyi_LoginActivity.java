/*
 * Shows the privacy policy web page full screen under a transparent status bar, and closes when
 * the confirm text is tapped. onCreate styles the status bar, inflates the layout, configures the
 * WebView and loads a fixed address. It then registers this activity as the click listener for the
 * confirm view, whose tap sets RegistActivity.fromDifferentPage before finishing.
 */
package com.talsalia.measureapp.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.measure.R;

import app.util2.StatusBarHelper;

public class Xieyi_LoginActivity extends BaseActivity implements View.OnClickListener {

    public WebView webView;
    public TextView confirmTv;
    public RelativeLayout phoneChangeLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this,R.color.black);
        makeStatusBarTransparent(this);
        setContentView(R.layout.activity_xieyi);
        webView = (WebView) findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();

        // Cache first: a stored copy is shown even if it is stale, and the network is used only
        // when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setJavaScriptEnabled(true);//支持js
        settings.setDomStorageEnabled(true);//是否开启本地DOM存储

        String url = "http://docs.example/content/page/privacypolicy.html";
        webView.loadUrl(url);

        confirmTv = (TextView) findViewById(R.id.queding_Tv);
        phoneChangeLayout =  (RelativeLayout) findViewById(R.id.rr_xgsjh);



        confirmTv.setOnClickListener(this);
    }

    //============================================透明状态栏======================================
    public static void makeStatusBarTransparent(Activity activity) {
        // Below API 19 nothing changes. On API 19–20 the system translucent flag is used. From API
        // 21 the window draws its own status bar background, painted transparent, and the layout
        // flags let content extend under the bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // ORing onto the current visibility keeps any bits already set instead of replacing
            // them.
            int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            option |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    //=============================================透明状态栏=====================================

    @Override
    public void onClick(View view) {
        // Only the confirm view is registered as a click target here; any other id falls through
        // and is ignored.
        switch (view.getId()){
            case R.id.queding_Tv:
                // A static flag read by RegistActivity's onResume after this screen finishes.
                RegistActivity.fromDifferentPage=true;
                finish();
                break;
            default:
                break;
        }

    }
}
