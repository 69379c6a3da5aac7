/*
 * Reads a UserBean from the launching Intent and passes it, with the support fragment manager, to
 * the presenter to build the tabs; start packs it under the key initData reads back.
 */
package com.talsalia.measureapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentManager;

import com.talsalia.measureapp.bean.UserBean;
import com.talsalia.measureapp.present.FragmentActivityPresentImpl;
import com.talsalia.measureapp.view.TongjiFengxiNewView;

public class MyTaskWorh_AllAct extends FragmentActivityPresentImpl<TongjiFengxiNewView> {

    public Handler handler=new Handler();
    public UserBean loginData;

    public static void start(Context context, UserBean loginData) {
        Intent intent = new Intent(context, MyTaskWorh_AllAct.class);
        intent.putExtra("loginResult", loginData);
        context.startActivity(intent);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        setTranslucentStatusBar(this);

        // If the activity is started without this extra, loginData is null and the presenter
        // receives null.
        loginData = (UserBean) getIntent().getSerializableExtra("loginResult");
        FragmentManager fragmentManager = getSupportFragmentManager();
        presenter.initTabs(fragmentManager,loginData);

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler, so none runs
        // after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
