/*
 * Hosts the main screen, where a radio group switches between two fragments in the R.id.show
 * container. initView must run before initTabs, because initTabs uses menuArry, which is static
 * and shared by all instances. On the first selection of a tab, its fragment is created with the
 * login result as an argument and added. Later selections hide every fragment and show the chosen
 * one in a single transaction.
 */
package com.talsalia.measureapp.view;

import android.os.Bundle;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.UserBean;

import app.history.ProfileFragment;
import app.base.measure.fragment.CarFragment;

/**
 * 功能 :主界面
 */

public class AppView extends ViewImpl {
    public static final String TAG = "AppView";
    public ProfileFragment myFragment;
    public CarFragment carFragment;
    public static RadioGroup menuArry;

    public String addressTv_str;
    public TextView addressTv;

    /**
     * 隐藏已添加的Fragment
     *
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Both fragments are hidden first, so only the one shown later in the same transaction is
        // visible.
        if (carFragment != null) {
            transaction.hide(carFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }

    }


    @Override
    public void bindEvent() {
    }


    public void initTabs(final FragmentManager fm, UserBean loginResult) {
        menuArry.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, final int checkedId) {
                final FragmentTransaction transaction = fm.beginTransaction();
                hideFragments(transaction);
                switch (checkedId) {

                    case R.id.jiankong_module:

                        // The fragment is created and added on the first selection only, and
                        // reused afterwards, so its state survives tab switches.
                        if (myFragment == null) {
                            myFragment = new ProfileFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("loginResult", loginResult);
                            myFragment.setArguments(bundle);
                            transaction.add(R.id.show, myFragment);
                        } else {
                            transaction.show(myFragment);

                        }
                        break;
                    case R.id.my_module:
                        Log.d(TAG, "initState: loginResult================" + String.valueOf(loginResult));
                        if (carFragment == null) {
                            carFragment = new CarFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("loginResult", loginResult);
                            carFragment.setArguments(bundle);
                            transaction.add(R.id.show, carFragment);
                        } else {
                            transaction.show(carFragment);

                        }

                        break;


                }
                transaction.commit();
            }
        });
        // Checking this button fires the listener, so the ProfileFragment is created and shown as
        // soon as initTabs runs.
        RadioButton childAt = (RadioButton)menuArry.findViewById(R.id.jiankong_module);
        childAt.setChecked(true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_app_two;
    }

    @Override
    public void initView() {
        menuArry = (RadioGroup) findViewById(R.id.menu_arr);

    }



}
