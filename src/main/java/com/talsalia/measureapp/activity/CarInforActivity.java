/*
 * Hosts the tabbed fragments for the logged-in user's vehicle information. initData styles the
 * status bar, reads the UserBean passed as "loginResult" and lets the presenter build the tabs
 * with the support FragmentManager. The static needFinish flag is reset to false during setup; if
 * other code sets it, this screen closes on its next onResume. setTransparentStatusBar is a static
 * helper that any activity can call.
 */
package com.talsalia.measureapp.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.UserBean;
import com.talsalia.measureapp.present.FragmentActivityPresentImpl;
import com.talsalia.measureapp.view.CarInforactivityView;

import app.util2.StatusBarHelper;

public class CarInforActivity  extends FragmentActivityPresentImpl<CarInforactivityView>{

    public UserBean loginData;
    /**
     * Callbacks posted to this handler are all removed in onDestroy.
     */
    public Handler handler = new Handler();
    public static Boolean needFinish;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        StatusBarHelper.setLightStatusBar(CarInforActivity.this, R.color.black);
        setTransparentStatusBar(this);
        // Reset so that a value left over from an earlier instance does not close the new screen
        // at once; onResume also needs it to be non-null to unbox it.
        needFinish=false;
        // If the extra is missing this is null, and the presenter receives null.
        loginData = (UserBean) getIntent().getSerializableExtra("loginResult");
        Log.d("CarInforActivity", "actionStart: ============loginResult=");
        FragmentManager fragmentManager = getSupportFragmentManager();
        presenter.initTabs(fragmentManager, loginData);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is not cleared here, so it stays true for later instances until initData resets
        // it.
        if (needFinish){
            needFinish=true;
            finish();
        }
    }

    /***
     * 设置状态栏
     *
     * @param activity
     */
    public static void setTransparentStatusBar(Activity activity) {
        final int Version = Build.VERSION.SDK_INT;
        // Worked cases: API 23 takes the inner branch and gets a transparent bar drawn over the
        // content; API 19 or 20 only gets the translucent flag; below 19 nothing changes.
        if (Version >= 19) {
            final Window window = activity.getWindow();
            if (Version >= 21) {
                // The translucent flag has to be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                // added, or setStatusBarColor has no effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // ORs in with the existing flags so they are kept; LAYOUT_FULLSCREEN lets content
                // extend under the status bar, and LAYOUT_STABLE keeps the insets steady.
                int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                window.getDecorView().setSystemUiVisibility(option);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }
}
