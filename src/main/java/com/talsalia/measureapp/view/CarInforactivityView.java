/*
 * Builds a one-tab screen in which checking the radio group's tab lazily creates a
 * CarInfoFragment, hands it the login result and adds it to the show container, while later checks
 * only show it again. initView must run before initTabs, because initTabs attaches its listener to
 * menuArry. initTabs then checks the tab itself, so the listener fires at once and the fragment
 * appears without a user tap.
 */
package com.talsalia.measureapp.view;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.UserBean;

import app.history.CarInfoFragment;

public class CarInforactivityView extends ViewImpl{

    public RadioGroup  menuArry;
    /**
     * Null until the tab is first checked, and kept afterwards so later checks re-show the same
     * instance instead of adding a second one.
     */
    public CarInfoFragment carInfoFragment;

    public void initTabs(final FragmentManager fragmentManager , UserBean loginResult) {

        menuArry.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // Hiding first means only the fragment for the chosen tab is left visible after
                // this transaction.
                hideFragments(ft);
                switch (checkedId) {
                    case R.id.jiankong_module:
                        // 判断该界面被实例化了没
                        if (carInfoFragment == null) {
                            // 没有创建过这个界面,新建一个
                            carInfoFragment = new CarInfoFragment();
                            Bundle bundle=new Bundle();
                            // Stored under the key loginResult, which is the key any reader of
                            // these arguments must use.
                            bundle.putSerializable("loginResult",loginResult);
                            carInfoFragment.setArguments(bundle);
                            // 添加进去
                            ft.add(R.id.show,carInfoFragment);
                        } else {
                            // 已经存在了，让他显示
                            ft.show(carInfoFragment);
                        }
                        break;


                }
                // Commit runs even when no case matches, and then applies just the hide step.
                ft.commit();
            }
        });
        ((RadioButton) menuArry.findViewById(R.id.jiankong_module)).setChecked(true);

    }


    /**
     *  隐藏所有的fragments
     * @param ft
     */
    private void hideFragments(FragmentTransaction ft) {
        if (carInfoFragment != null) {
            ft.hide(carInfoFragment);
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiankongnew;
    }

    @Override
    public void initView() {
        menuArry = (RadioGroup) findViewById(R.id.menu_arr);
    }

    @Override
    public void bindEvent() {

    }

}
