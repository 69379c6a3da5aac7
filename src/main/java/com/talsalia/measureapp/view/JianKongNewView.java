/*
 * Hosts a RadioGroup tab bar whose selection shows fragments in the R.id.show container; only the
 * jiankong_module tab has a fragment, a ProfileFragment created on first selection. initView must
 * run before initTabs, which uses menuArry.
 */
package com.talsalia.measureapp.view;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.UserBean;

import app.history.ProfileFragment;

public class JianKongNewView extends ViewImpl {
    public ProfileFragment jianKongFragment;
    public RadioGroup menuArry;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiankongnew;
    }

    @Override
    public void initView() {
        menuArry=findViewById(R.id.menu_arr);
    }

    @Override
    public void bindEvent() {

    }

    private void hideFragments(FragmentTransaction transaction) {
        if (jianKongFragment != null) {
            transaction.hide(jianKongFragment);
        }
    }



    /**
     * The listener is attached before the jiankong_module button is checked at the end, so that
     * check fires it and the fragment is added at once.
     */
    public void initTabs(final FragmentManager fm, UserBean dataBean) {



        // Each selection change hides the fragment, then adds a new ProfileFragment the first time
        // or shows the existing one; any other checked id leaves everything hidden. dataBean
        // reaches the fragment under the argument key loginResult.
        menuArry.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction transaction =fm.beginTransaction();
                // 隐藏所有的Fragment
                hideFragments(transaction);
                if (checkedId==R.id.jiankong_module) {
                    if (jianKongFragment == null) {
                        jianKongFragment = new ProfileFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("loginResult", dataBean);
                        jianKongFragment.setArguments(bundle);
                        transaction.add(R.id.show, jianKongFragment);
                    } else {
                        transaction.show(jianKongFragment);
                    }
                }

                //每次操作需要commit提交

                transaction.commit();
            }
        });
        //默认选中

        ((RadioButton) menuArry.findViewById(R.id.jiankong_module)).setChecked(true);

    }

}
