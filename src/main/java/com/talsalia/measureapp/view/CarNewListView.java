/*
 * Hosts a two-tab vehicle list. initView looks up the header, the radio buttons and the underline
 * views from activity_app_two. initTabs wires the RadioGroup so that each change hides both
 * fragments, then adds or shows the chosen one in the R.id.show container and swaps which
 * underline is visible. initTabs uses menuArry, line1 and line2, so initView must run before it.
 * setCar_all and setOnline put counts into the tab labels.
 */
package com.talsalia.measureapp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talsalia.measure.R;

import app.binding.ViewListeners;
import app.history.AllCarFragment;
import app.history.OnlineCarFragment;

public class CarNewListView extends ViewImpl{
    public static final String TAG = "AppView";
    public ImageView backImg;
    public ImageView bj_car_img;
    public LinearLayout guijill;
    public LinearLayout hisPhotoll;
    public TextView title;
    public TextView id_guiji_tv;
    public TextView id_hisphoto_tv;
    public OnlineCarFragment carFragment;
    public AllCarFragment myFragment;
    public RadioButton jiankong_module;
    public RadioButton my_module;
    /**
     * Static, so all instances share one value, and each initView call replaces it.
     */
    public static RadioGroup menuArry;
    public    View line1;
    public    View line2;

    @Override
    public void bindEvent() {
        // backImg, bj_car_img, guijill and hisPhotoll are null until initView assigns them.
        ViewListeners.bindClick(mPresent, backImg,bj_car_img,guijill,hisPhotoll);

    }

    @Override
    public void initView() {
        backImg = (ImageView) findViewById(R.id.backImage);
        bj_car_img = (ImageView) findViewById(R.id.bj_car_img);
        bj_car_img.setVisibility(View.VISIBLE);
        title = (TextView) findViewById(R.id.titletext);
        id_guiji_tv = (TextView) findViewById(R.id.id_guiji_tv);
        id_hisphoto_tv = (TextView) findViewById(R.id.id_hisphoto_tv);
        guijill = (LinearLayout) findViewById(R.id.id_guiji_ll);
        hisPhotoll = (LinearLayout) findViewById(R.id.id_hisphoto_ll);
        jiankong_module = (RadioButton) findViewById(R.id.jiankong_module);
         line1 = findViewById(R.id.line1);
          line2 = findViewById(R.id.line2);
        my_module = (RadioButton) findViewById(R.id.my_module);
        backImg.setVisibility(View.VISIBLE);
        title.setTextSize(16);

        title.setText("车辆列表");
        menuArry = (RadioGroup) findViewById(R.id.menu_arr);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_app_two;
    }

    public void initTabs(final FragmentManager fm) {

        // Every checked change builds its own transaction. Each fragment is created once, kept in
        // its field, and afterwards shown or hidden rather than replaced, so it keeps its state
        // between tab switches.
        menuArry.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction transaction = fm.beginTransaction();
                hideFragments(transaction);
                // For an id other than the two tabs, a transaction that only hides is committed.
                switch (checkedId) {
                    case R.id.jiankong_module:
                        line1.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.INVISIBLE);
                        if (myFragment == null) {
                            myFragment = new AllCarFragment();
                            transaction.add(R.id.show, myFragment);
                        } else {
                            transaction.show(myFragment);
                        }
                        break;
                    case R.id.my_module:
                        line1.setVisibility(View.INVISIBLE);
                        line2.setVisibility(View.VISIBLE);
                        if (carFragment == null) {
                            carFragment = new OnlineCarFragment();
                            transaction.add(R.id.show, carFragment);
                        } else {
                            transaction.show(carFragment);
                        }
                        break;

                }
                // commit() runs asynchronously and throws IllegalStateException if called after
                // the host has saved its state.
                transaction.commit();
            }
        });

        // The underline is set directly because the listener runs only when the checked state
        // changes. The line below adds AllCarFragment only if jiankong_module was not already
        // checked in the layout.
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.INVISIBLE);
        RadioButton mrb = (RadioButton) menuArry.findViewById(R.id.jiankong_module);
        mrb.setChecked(true);
    }

    /**
     * Only fragments already created are hidden; null fields mean that tab has never been added.
     */
    private void hideFragments(FragmentTransaction transaction) {

         if (carFragment != null) {
            transaction.hide(carFragment);
        }
          if (myFragment != null) {
            transaction.hide(myFragment);
        }

    }
    public void setCar_all(String car_all){
     // The count string is inserted as given, with no formatting or null check.
     jiankong_module.setText("车辆总计("+car_all+")");
    }
    public void setOnline(String online){
        my_module.setText("在线车辆("+online+")");
    }
}
