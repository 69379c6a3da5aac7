/*
 * Hosts a RadioGroup tab bar with a single tab whose content is a CarInfoEditFragment placed in
 * R.id.show. initTabs installs a listener that, on each tab change, hides the current fragment,
 * then creates it on first selection or shows it again, and commits. Checking the tab at the end
 * of initTabs fires that listener, so the fragment is built once the listener exists.
 */
package com.talsalia.measureapp.view;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.UserBean;

import app.history.CarInfoEditFragment;

public class CarInforactivityEditView extends ViewImpl {
    public RadioGroup menuArry;
    public CarInfoEditFragment carInfoFragment;

    @Override
    public void initView() {
        menuArry = (RadioGroup) findViewById(R.id.menu_arr);
    }

    @Override
    public void bindEvent() {
        
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiankongnew;
    }

    /**
     * 隐藏fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (carInfoFragment != null) transaction.hide(carInfoFragment);

    }

    /**
     * The fragment receives dataBean as a Serializable argument under the key loginResult; later
     * selections reuse the same instance.
     */
    public void initTabs(final FragmentManager fragmentManager, final UserBean dataBean) {

        menuArry.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Hiding first and showing afterwards in one transaction leaves only the selected
                // tab's fragment visible.
                hideFragments(transaction);
                switch (i) {

                    case R.id.jiankong_module:
                        if (carInfoFragment == null) {
                            carInfoFragment = new CarInfoEditFragment();
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("loginResult",dataBean);
                            carInfoFragment.setArguments(bundle);
                            transaction.add(R.id.show, carInfoFragment);
                        } else {
                            transaction.show(carInfoFragment);
                        }
                        break;



                }
                transaction.commit();
            }
        });
        ((RadioButton) menuArry.findViewById(R.id.jiankong_module)).setChecked(true);


    }
}
