/*
 * Hosts the account screen for a logged-in user, with its tabs built and switched by the
 * presenter. initData styles the status bar, reads the user from the intent, keeps its id, opens a
 * loading spinner and asks the presenter to build tabs for that user; onFinish closes that
 * spinner. A click either finishes, opens AccountTjAct for the kept id, or tells the presenter
 * which tab container was tapped.
 */
package com.talsalia.measureapp.activity.account;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.UserBean;
import com.talsalia.measureapp.activity.AccountTjAct;
import com.talsalia.measureapp.present.FragmentActivityPresentImpl;
import com.talsalia.measureapp.view.Myaccountview;

import app.base.callback.SimpleCallback;
import app.util2.SpinnerDialog;
import app.util2.StatusBarHelper;

public class AccountMyAct extends FragmentActivityPresentImpl<Myaccountview> implements View.OnClickListener, SimpleCallback {
    public String userId;
    public UserBean userData;

    public AccountMyAct() {
        new Handler();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        StatusBarHelper.setLightStatusBar(this, R.color.black);
        setTranslucentStatusBar(this);

        if(getIntent()!=null){
            // The intent must carry a UserBean under loginResult, because getUserId is called on
            // it with no null check.
            userData = (UserBean) getIntent().getSerializableExtra("loginResult");
            Log.d("WorkList_De_jishou", "afterViewCreate: =====loginResult="+userData);
            userId =userData.getUserId();
            SpinnerDialog.showSpinner(this, "加载中...", true, null, R.layout.logindialog);

            presenter.initTabs(userData);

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
                // Each of the three tab containers passes its own view id, and the presenter uses
                // that id to pick the fragment.
                presenter.setSelectFragment(R.id.id_fenxi_ll);
                break;
            case R.id.id_guiji_ll:
                presenter.setSelectFragment(R.id.id_guiji_ll);
                break;
            case R.id.id_hisphoto_ll:
                presenter.setSelectFragment(R.id.id_hisphoto_ll);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFinish() {
        SpinnerDialog.dismissSpinner();
    }


}
