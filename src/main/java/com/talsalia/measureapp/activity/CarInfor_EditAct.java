/*
 * Tab host with the same setup as CarInforActivity: it reads the UserBean from "loginResult" and
 * lets the presenter build the tabs with the support FragmentManager. The handler's queue is
 * cleared when the activity is destroyed.
 */
package com.talsalia.measureapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.talsalia.measureapp.bean.FarmBean;
import com.talsalia.measureapp.bean.UserBean;
import com.talsalia.measureapp.present.FragmentActivityPresentImpl;
import com.talsalia.measureapp.view.CarInforactivityEditView;

public class CarInfor_EditAct extends FragmentActivityPresentImpl<CarInforactivityEditView> {
    public UserBean loginData;
    public Handler handler = new Handler();

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setTranslucentStatusBar(this);
        // Launching through startCarInforEdit puts only "bean" on the intent, so this lookup
        // returns null and the presenter receives null.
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



    /**
     * If the context is not an Activity, startActivity needs FLAG_ACTIVITY_NEW_TASK, which is not
     * added here.
     */
    public static void startCarInforEdit(Context context, FarmBean.DataBeanX.DataBean bean){
        Intent intent = new Intent(context, CarInfor_EditAct.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }
}
