package com.talsalia.measureapp.activity.account;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.LoginResult;
import com.talsalia.measureapp.present.FragmentActivityPresentImpl;
import com.talsalia.measureapp.view.Myaccountview;

import lib.core.base.net.ActionListener;
import lib.core.base.util.LoadingDialog;
import lib.core.base.util.StatusBarUtil;

/**
 * Account overview screen; the user record arrives in the intent extra "loginResult" and drives
 * the tabs.
 */
public class AccountMyAct extends FragmentActivityPresentImpl<Myaccountview> implements View.OnClickListener, ActionListener {
    public String userId;
    public LoginResult.DataBean userData;

    public AccountMyAct() {
        // The Handler is created and dropped without being stored, so it has no later effect.
        new Handler();
    }

    @Override
    public void afterViewCreate(Bundle savedInstanceState) {
        super.afterViewCreate(savedInstanceState);

        StatusBarUtil.setColor(this, R.color.black);
        FragmentActivityPresentImpl.makeStatusBarTransparent(this);

        if(getIntent()!=null){
            // A missing "loginResult" extra yields null here and the next getUserId call throws.
            userData = (LoginResult.DataBean) getIntent().getSerializableExtra("loginResult");
            Log.d("WorkList_De_jishou", "afterViewCreate: =====loginResult="+userData);
            userId =userData.getUserId();
            // Stays visible until onFinished dismisses it.
            LoadingDialog.show(this, "加载中...", true, null, R.layout.logindialog);

            mView.initTabs(userData);

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rr_back:
                finish();
                break;
            case R.id.zb_car_img:
                AccountTjAct.start(this,userId);
                break;
            case R.id.id_fenxi_ll:
                mView.setSelectFragment(R.id.id_fenxi_ll);
                break;
            case R.id.id_guiji_ll:
                mView.setSelectFragment(R.id.id_guiji_ll);
                break;
            case R.id.id_hisphoto_ll:
                mView.setSelectFragment(R.id.id_hisphoto_ll);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFinished() {
        LoadingDialog.dismiss();
    }


}
