/*
 * Uses the same one-tab pattern for a single vehicle: checking the tab lazily creates a
 * RealWorkFragment whose arguments carry that vehicle's terminal number, plate and id, and adds it
 * to the show container. Later checks only show the existing fragment. initView must bind menuArry
 * before initTabs attaches its listener, and initTabs then checks the tab, so the fragment is
 * built and committed immediately.
 */
package com.talsalia.measureapp.view;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.FarmBean;

import app.history.RealWorkFragment;

public class CarlistDetailView extends ViewImpl{

    public RadioGroup  menuArry;
    /**
     * Null until the first check, so the first hideFragments call hides nothing.
     */
    public RealWorkFragment realWorkFragment;

    public void initTabs(final FragmentManager fragmentManager , FarmBean.DataBeanX.DataBean dataBean) {

        menuArry.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // Hides any existing fragment before the switch shows or adds one, so only the
                // checked tab's content stays visible.
                hideFragments(ft);
                switch (checkedId) {
                    case R.id.jiankong_module:
                        // 判断该界面被实例化了没
                        if (realWorkFragment == null) {
                            // 没有创建过这个界面,新建一个
                            realWorkFragment = new RealWorkFragment();
                            Bundle bundle=new Bundle();
                            // The three values go in under the keys zdh, cph and VehicleId, and a
                            // reader must use these same keys.
                            bundle.putSerializable("zdh",dataBean.getTerminalNo());
                            bundle.putSerializable("cph",dataBean.getVehicleNo());
                            bundle.putSerializable("VehicleId",dataBean.getVehicleId());
                            realWorkFragment.setArguments(bundle);
                            // 添加进去
                            ft.add(R.id.show,realWorkFragment);
                        } else {
                            // 已经存在了，让他显示
                            ft.show(realWorkFragment);
                        }
                        break;


                }
                // Committed on every check change, including ids the switch does not handle, where
                // only the hide takes effect.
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
        if (realWorkFragment != null) {
            ft.hide(realWorkFragment);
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
