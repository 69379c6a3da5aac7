package com.talsalia.measureapp.view;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import b.n.d.j_2;
import b.n.d.p;

import com.talsalia.measure.R;
import com.talsalia.measureapp.bean.LoginResult;

import d.d.e.e.MyFragment;

public class JianKongNewView extends ViewImpl {
    public MyFragment jianKongFragment;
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

    /**
     * Hides every tab fragment known here; any new tab fragment must be added too.
     */
    private void hideFragments(p transaction) {
        if (jianKongFragment != null) {
            transaction.c(jianKongFragment);
        }
    }



    public void initTabs(final j_2 fm, LoginResult.DataBean dataBean) {



        menuArry.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A new transaction on every tab change; it is committed at the end of the same
                // callback.
                p transaction =fm.b();
                // 隐藏所有的Fragment
                hideFragments(transaction);
                if (checkedId==R.id.jiankong_module) {
                    MyFragment selected = jianKongFragment;
                }

                //每次操作需要commit提交

                transaction.a();
            }
        });
        //默认选中

        ((RadioButton) menuArry.findViewById(R.id.jiankong_module)).setChecked(true);

    }

}
