/*
 * Shows a single TongjiFragment inside the R.id.show container, chosen by a radio group. The
 * fragment is created on the first selection with the login result as its argument, and on later
 * selections the existing instance is shown again after every tracked fragment is hidden. The
 * listener must be set before the default button is checked, so the first selection adds the
 * fragment.
 */
package com.talsalia.measureapp.view;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.UserBean;

import app.shared.core.fragment.TongjiFragment;

public class TongjiFengxiNewView extends ViewImpl {
    public RadioGroup menuArry;

    public TongjiFragment tongjiFragment;

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        menuArry=(RadioGroup)findViewById(R.id.menu_arr);
    }

    public void initTabs(FragmentManager fm, UserBean loginResult) {
        menuArry.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Hiding first and showing after, in one transaction, means only the
                        // chosen fragment is visible once it commits.
                        FragmentTransaction ft = fm.beginTransaction();
                        hideFragments(ft);
                        if (checkedId == R.id.jiankong_module) {
                            // Created once and kept in the field, so the arguments come from the
                            // loginResult of the first initTabs call.
                            if (tongjiFragment == null) {
                                tongjiFragment = new TongjiFragment();
                                Bundle bundles = new Bundle();
                                bundles.putSerializable("loginResult", loginResult);
                                tongjiFragment.setArguments(bundles);
                                ft.add(R.id.show, tongjiFragment);
                            } else {
                                ft.show(tongjiFragment);
                            }
                        }
                        ft.commit();
                    }
                });
        RadioButton rb = (RadioButton) menuArry.findViewById(
                R.id.jiankong_module);
        // Runs the listener at once, provided the button was not already checked, so the fragment
        // is added when the screen opens.
        rb.setChecked(true);

    }

    private void hideFragments(FragmentTransaction ft) {
        if (tongjiFragment != null) {
            ft.hide(tongjiFragment);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiankongnew;
    }
}
