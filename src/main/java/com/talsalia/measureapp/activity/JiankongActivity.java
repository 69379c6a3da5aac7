/*
 * Tab host that reads the UserBean passed as "loginResult" and lets the presenter build the tabs
 * with the support FragmentManager. Back simply closes the screen, and destroy clears the
 * handler's queue. It makes no status-bar changes of its own.
 */
package com.talsalia.measureapp.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;

import com.talsalia.measureapp.bean.UserBean;
import com.talsalia.measureapp.present.FragmentActivityPresentImpl;
import com.talsalia.measureapp.view.JianKongNewView;

public class JiankongActivity extends FragmentActivityPresentImpl<JianKongNewView> {

    public UserBean loginData;
    public Handler handler = new Handler();

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        loginData = (UserBean) getIntent().getSerializableExtra("loginResult");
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
        // Passing null removes every pending callback and message on this handler, so none of them
        // runs after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
