package com.talsalia.measureapp.view;

import android.os.Bundle;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import b.n.d.j_2;
import b.n.d.p;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.LoginResult;

import app.base.measure.fragment.MyFragment;
import app.base.measure.fragment.CarFragment;

/**
 * 功能 :主界面
 */

public class AppView extends ViewImpl {
    public static final String TAG = "AppView";
    public MyFragment myFragment;
    public CarFragment carFragment;
    /**
     * The field is static, so it is shared across instances and holds the last inflated view.
     */
    public static RadioGroup menuArry;

    public String addressTv_str;
    public TextView addressTv;

    /**
     * 隐藏已添加的Fragment
     *
     * @param transaction
     */
    private void hideFragments(p transaction) {
        if (carFragment != null) {
            transaction.c(carFragment);
        }
        if (myFragment != null) {
            transaction.c(myFragment);
        }

    }


    @Override
    public void bindEvent() {
    }


    /**
     * Tab switching keeps at most one instance of each fragment, created lazily on first
     * selection. Each switch hides every existing fragment and then adds or shows the chosen one
     * in a single transaction.
     */
    public void initTabs(final j_2 fm, LoginResult.DataBean loginResult) {
        menuArry.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, final int checkedId) {
                final p transaction = fm.b();
                hideFragments(transaction);
                switch (checkedId) {

                    case R.id.jiankong_module:

                        if (myFragment == null) {
                            myFragment = new MyFragment();
                            Bundle bundle = new Bundle();
                            // Both fragments get the same login data under the key "loginResult".
                            bundle.putSerializable("loginResult", loginResult);
                            myFragment.setArguments(bundle);
                            transaction.a(R.id.show, myFragment);
                        } else {
                            transaction.f(myFragment);

                        }
                        break;
                    case R.id.my_module:
                        Log.d(TAG, "initState: loginResult================" + String.valueOf(loginResult));
                        if (carFragment == null) {
                            carFragment = new CarFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("loginResult", loginResult);
                            carFragment.setArguments(bundle);
                            transaction.a(R.id.show, carFragment);
                        } else {
                            transaction.f(carFragment);

                        }

                        break;


                }
                transaction.a();
            }
        });
        // Checking the first tab triggers the listener above, so the initial fragment is created
        // here. The listener must be set before this call.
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
