/*
 * Shows a list of menu rows and routes each tap to another screen or to logout. onCreate applies
 * the status-bar styling, inflates the layout and wires the rows to onClick, which dispatches by
 * view id. Logout goes through a confirmation dialog. Its positive button fires the logout
 * request, clears the cached user, opens LoginActivity and then closes all activities.
 * logoutCallback only reports a non-200 status or a connection error.
 */
package com.talsalia.measureapp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.insight.login.activity.LoginActivity;
import com.talsalia.insight.measure.activity.WebViewActivity;
import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.CommonBean_new;
import com.talsalia.measureapp.setting.activity.FeedbackActivity;

import app.base.callback.GenericHandler;
import app.base.callback.HttpManager;
import app.util2.AlertDialogBuilder;
import app.util2.AppManager;
import app.util2.GsonHolder;
import app.util2.LoadingDialog;
import app.util2.ReceiverRegistry;
import app.util2.StatusBarHelper;
import app.util2.ToastHelper;

public class ShezhiActivity extends BaseActivity implements View.OnClickListener {
    public RelativeLayout rr_back, rr_xgmm, rr_xgsjh,rr_feedback,rr_privacy;
    public TextView qhzh_Tv, tuichui_Tv;
    public TextView titletext;

    /**
     * 沉浸状态栏
     */
    public static void setTranslucentStatusBar(Activity theActivity) {

        // Below API 19 the window is left untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        } else {
            Window window = theActivity.getWindow();
            //清除透明状态栏
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }

            // 5.0以上系统状态栏透明
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Layout-stable plus layout-fullscreen let content draw under the status bar,
                // which is then made transparent. OR-ing into the current value keeps any
                // visibility bits already set.
                int option = window.getDecorView().getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                window.getDecorView().setSystemUiVisibility(option);
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setTranslucentStatusBar(this);
        setContentView(R.layout.activity_shezhi);
        titletext = (TextView) findViewById(R.id.titletext);
        titletext.setText("设置");
        rr_back = (RelativeLayout) findViewById(R.id.rr_back);
        rr_xgmm = (RelativeLayout) findViewById(R.id.rr_xgmm);
        rr_xgsjh = (RelativeLayout) findViewById(R.id.rr_xgsjh);
        qhzh_Tv = (TextView) findViewById(R.id.qhzh_Tv);
        tuichui_Tv = (TextView) findViewById(R.id.tuichui_Tv);
        rr_feedback = (RelativeLayout) findViewById(R.id.rr_feedback);
        rr_privacy = (RelativeLayout) findViewById(R.id.rr_privacy);
        // Every listener shares onClick, which dispatches on the view id.
        rr_xgmm.setOnClickListener(this);
        rr_xgsjh.setOnClickListener(this);
        qhzh_Tv.setOnClickListener(this);
        tuichui_Tv.setOnClickListener(this);
        rr_back.setOnClickListener(this);
        rr_feedback.setOnClickListener(this);
        rr_privacy.setOnClickListener(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ShezhiActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rr_back:
                finish();
                break;
            case R.id.rr_xgmm:
                ModifyPwdActivity.launch(this);
                break;
            case R.id.rr_xgsjh:
                ChangePhoneActivity.start(this);
                break;
            case R.id.rr_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.rr_privacy:
                WebViewActivity.start(this, "http://www.app-server.example/app/privacypolicy.html");

                break;
            case R.id.tuichui_Tv:
                showLogoutConfirmation();
                break;
        }
    }

    /**
     * Rebuilt on every showLogoutConfirmation call, so only the latest dialog is referenced.
     */
    public AlertDialogBuilder dialogBuilder;

    /**
     * 展示注销对话框
     */
    public final void showLogoutConfirmation() {
        dialogBuilder = new AlertDialogBuilder(this);
        dialogBuilder.build();
        dialogBuilder.setTitle(getResources().getString(R.string.exittitle));
        // The logout request is issued first, then the cached user is cleared, LoginActivity is
        // started and this screen finished before AppManager closes the remaining activities. None
        // of these steps waits for logoutCallback.
        dialogBuilder.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().putPreference("isFirstEnter", "YES");
                logout(ShezhiActivity.this);
                UserCacheManager.getInstance().clearUser();
                startActivity(new Intent(v.getContext(), LoginActivity.class));
                finish();
                ReceiverRegistry.registerAll(ShezhiActivity.this);
                AppManager.finishAllActivity();

            }
        });
        dialogBuilder.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialogBuilder.show();
    }

    /**
     * 注销逻辑处理
     */
    public static void logout(ShezhiActivity activity) {
        activity.requestLogout();  // 调用方法请求注销服务
    }

    /**
     * 请求注销服务
     */
    public final void requestLogout() {
        // No parameters are added to HttpManager before this request.
        HttpManager.getInstance().request(this, logoutCallback, "http://www.app-server.example/api/ApiForMobile/LoginOut", "otheraction", this);
    }

    /**
     * 注销请求的回调
     */
    public GenericHandler<String> logoutCallback = new GenericHandler<String>() {

        @Override
        public void onSuccess(String s) {

            Log.d("ShezhiActivity", "getHttpResult: =========退出========s" + s);
            CommonBean_new commonBean_new = GsonHolder.getGson().fromJson(s, CommonBean_new.class);
            int code = commonBean_new.getStatusCode();
            // Only a status code other than 200 is surfaced, with the server's message. A 200
            // reply shows nothing, since the user has already been sent to the login screen.
            if (code != 200) { // 如果注销请求失败,则显示失败信息
                ToastHelper.showShort(ShezhiActivity.this, commonBean_new.getExMessage());

            }
        }

        @Override
        public void onError(int i, String s) {
            LoadingDialog.showLoading(ShezhiActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
        }

        @Override
        public void onComplete() {
            LoadingDialog.showLoading(ShezhiActivity.this, "连接服务器异常，请重试", false, null, R.layout.nocache_dialog);
            LoadingDialog.dismissDelayed(true, 1500L);
        }
    };
}
