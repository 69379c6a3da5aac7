/*
 * Launch screen that grows its container for one second and then runs the privacy check. If the
 * agreement flag is already stored, it goes straight on. Otherwise it shows a full-screen dialog
 * with the policy page: cancel closes the splash, and agree stores the flag and continues.
 * enterMainScreen reports device info, routes to Firist_Activity when a cached user has a
 * non-empty id and otherwise to LoginActivity, then finishes the splash.
 */
package com.talsalia.measureapp.launcher.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talsalia.common.base.BaseActivity;
import com.talsalia.common.cache.User;
import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.common.widget.BaseWebView;
import com.talsalia.insight.login.activity.LoginActivity;
import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.Firist_Activity;
import com.talsalia.measureapp.launcher.vm.SplashVM;

import app.util.DialogUtils;
import app.util.SpUtils;
import app.util.WindowUtil;
import app.databinding3.SplashBaseBinding;
import app.util2.DeviceInfoReporter;

public class SplashActivity extends BaseActivity<SplashVM, SplashBaseBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.launcher_activity_splash_layout;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initView() {
        WindowUtil.setupWindow(this);
        playSplashAnimation();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void playSplashAnimation() {
        // Scales from 1.0 to 1.2 on both axes around the view's centre, because the pivots are 0.5
        // of its own size.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f,
                1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Keeps the enlarged 1.2 scale after the 1000 ms run instead of snapping back to 1.0.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The privacy check waits for the animation to end, so the full second always
                // plays first.
                startPrivacyCheck(SplashActivity.this);
            }
        });        //获取控件，启动动画
        binding.flContainer.startAnimation(scaleAnimation);
    }

    public static void startPrivacyCheck(SplashActivity activity) {
        activity.checkPrivacyAndEnter();
    }

    public final void checkPrivacyAndEnter() {
        // Defaults to false, so a first launch or cleared preferences shows the dialog.
        boolean privacyAgreement = SpUtils.getBoolean("privacyAgreement", false);
        if (privacyAgreement) {
            enterMainScreen();
            return;
        }
        View privacyView = View.inflate(this,R.layout.launcher_dialog_privacy_layout,null);
        BaseWebView webView = privacyView.findViewById(R.id.web_view);
        // Setting any WebViewClient keeps link navigation inside this WebView rather than handing
        // it to a browser.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });
        webView.loadUrl("http://www.measure.example/app/privacypolicy.html");
        Dialog dialog = DialogUtils.showFullScreen(this, privacyView,false);

        privacyView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // Cancel stores no flag, so the dialog appears again on the next launch.
            dialog.dismiss();
            finish();
        });
        privacyView.findViewById(R.id.tv_agree).setOnClickListener(v -> {
            dialog.dismiss();
            // Saved before entering, so later launches skip the dialog.
            SpUtils.putBoolean("privacyAgreement",true);
            // 检查是否登录
            enterMainScreen();
        });
    }

    public final void enterMainScreen(){
        // Runs on both routes, whether the dialog was shown or skipped.
        DeviceInfoReporter.reportDeviceInfo();
        User user = UserCacheManager.getInstance().getUser();
        Intent intent;
        // A cached user whose id is empty, such as "", goes to login just like a missing user.
        if(user != null && !TextUtils.isEmpty(user.getUserId())){
            intent = new Intent(SplashActivity.this, Firist_Activity.class);
        }else {
            intent = new Intent(SplashActivity.this,LoginActivity.class);
        }
        startActivity(intent);
        // The fade only applies because it is called right after startActivity.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Finishing here means Back on the next screen does not return to the splash.
        finish();
    }
}
