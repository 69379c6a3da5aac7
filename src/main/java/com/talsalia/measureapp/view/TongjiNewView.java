/*
 * Shows one SingleCarTongjiFragment inside the R.id.show container when the jiankong_module radio
 * button is selected. On first selection it builds the fragment with the three strings from
 * initTabs as arguments, and later selections hide and show the same instance. Checking the
 * default button after the listener is set makes the first add happen right away.
 */
package com.talsalia.measureapp.view;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talsalia.measure.R;

import app.history.SingleCarTongjiFragment;

public class TongjiNewView extends ViewImpl {
    public SingleCarTongjiFragment jianKongFragment;

    public RadioGroup menuArry;
    public String zdh;

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        menuArry=(RadioGroup)findViewById(R.id.menu_arr);

    }
    public void initTabs(FragmentManager fm, String zdh, String shichang, String mushu) {
        menuArry.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        FragmentTransaction ft = fm.beginTransaction();
                        hideFragments(ft);
                        if (checkedId == R.id.jiankong_module) {
                            // Built only once, so later initTabs calls with other strings do not
                            // change the arguments of an existing fragment.
                            if (jianKongFragment == null) {
                                jianKongFragment = new SingleCarTongjiFragment();
                                Bundle bundles = new Bundle();
                                // String is Serializable, so the values are read back under these
                                // three keys.
                                bundles.putSerializable("zdh", zdh);
                                bundles.putSerializable("shichang", shichang);
                                bundles.putSerializable("mushu", mushu);
                                jianKongFragment.setArguments(bundles);
                                ft.add(R.id.show, jianKongFragment);
                            } else {
                                ft.show(jianKongFragment);
                            }
                        }
                        ft.commit();
                    }
                });
        RadioButton rb = (RadioButton) menuArry.findViewById(
                R.id.jiankong_module);
        // Fires the listener for the initial add, unless the button was already checked.
        rb.setChecked(true);

    }

    private void hideFragments(FragmentTransaction ft) {
        if (jianKongFragment != null) {
            ft.hide(jianKongFragment);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_jiankongnew;
    }
}
