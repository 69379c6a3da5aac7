/*
 * Hosts the main screen's bottom tab bar and swaps two cached fragments in the R.id.show container
 * as tabs are checked. initTabs uses menuArry, so it must run after initView, and it needs a
 * FragmentManager. Checking a tab hides whichever fragments exist, then adds the chosen one on
 * first use or shows it afterwards, all in one transaction. The statistics entry opens
 * AccountBookHomeActivity from a click listener instead of swapping fragments. The remaining
 * public methods switch tabs by checking radio buttons, which runs the same change listener.
 */
package com.talsalia.measureapp.view;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talsalia.insight.accountbook.activity.AccountBookHomeActivity;
import com.talsalia.measure.R;
import com.talsalia.measureapp.activity.Firist_Activity;

import app.binding.ViewListeners;
import app.history.ProfileFragment;
import app.home.ui.HomeFragment;

/**
 * 功能描述：
 * 首页主界面
 */
public class FirstNewView extends ViewImpl {
    public static final String TAG = "FirstNewView";
    /**
     * Both fragments are created once and then shown or hidden on tab switch, so these fields
     * point to the instances that hideFragments hides.
     */
    public ProfileFragment myFragment;//个人中心模块
    public HomeFragment homeFragment;//机器监控模块

    /**
     * Static, so it is shared across instances and each initView call replaces it.
     */
    public static RadioGroup menuArry;
    public ImageView image_jishou, image_jishou_xiaji;

    //广播
    public LocalBroadcastManager mLocalBroadcastManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_first_new;
    }

    @Override
    public void initView() {
        menuArry = (RadioGroup) findViewById(R.id.menu_arr);
        image_jishou = (ImageView) findViewById(R.id.image_jishou);
        image_jishou_xiaji = (ImageView) findViewById(R.id.image_jishou_xiaji);

        // Obtained here, but the refresh broadcast in this class goes through
        // Context.sendBroadcast instead.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mRootView.getContext());
    }

    @Override
    public void bindEvent() {
        // Only the presenter is passed; no views are listed here.
        ViewListeners.bindClick(this.mPresent);
    }

    public void initTabs(FragmentManager fm) {

        // Tapping this entry opens the account book screen and leaves the fragments unchanged.
        findViewById(R.id.tongji_module).setOnClickListener(v -> AccountBookHomeActivity.launch(v.getContext(), null));

        menuArry.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.jiankong_module://机器监控
                        FragmentTransaction transaction = fm.beginTransaction();
                        // Hiding happens in the same transaction as the add or show, so after
                        // commit only the selected fragment is visible.
                        hideFragments(transaction);
                        image_jishou.setVisibility(View.GONE);
                        if (homeFragment == null) {
                            // Both branches clear Firist_Activity.needRefresh, whether the
                            // fragment is new or reused.
                            Firist_Activity.needRefresh = false;
                            homeFragment = new HomeFragment();
                            transaction.add(R.id.show, homeFragment);
                        } else {
                            Firist_Activity.needRefresh = false;
                            transaction.show(homeFragment);
                        }
                        transaction.commit();
                        break;
                    case R.id.my_module://个人中心
                        transaction = fm.beginTransaction();
                        hideFragments(transaction);
                        image_jishou.setVisibility(View.GONE);
                        // Sent on every switch to this tab, before the fragment is added or shown.
                        sendMyBroacast_refash_myfragment();
                        if (myFragment == null) {
                            Firist_Activity.needRefresh = false;
                            myFragment = new ProfileFragment();
                            transaction.add(R.id.show, myFragment);
                        } else {
                            Firist_Activity.needRefresh = false;
                            transaction.show(myFragment);
                        }
                        transaction.commit();
                        break;
                    // Any other id, including tongji_module, runs no transaction, so the current
                    // fragment stays visible.
                    default:
                        break;
                }
            }
        });
        RadioButton radioButton = (RadioButton) menuArry.findViewById(R.id.jiankong_module);
        // Checking after the listener is attached lets it add HomeFragment. RadioGroup only
        // reports a change if this button was not already checked.
        radioButton.setChecked(true);
    }

    private void sendMyBroacast_refash_myfragment() {
        Log.d(TAG, "sendMyBroacast_one0000:===========sendMyBroacast_refash_myfragment ");
        Intent intent = new Intent("Myfragment_refash");
        // Broadcast with action "Myfragment_refash" through the view's context.
        mRootView.getContext().sendBroadcast(intent);
    }

    /* 隐藏已添加的 fragment */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
    }

    public void init_Car_first() {
        Log.d(TAG, "initState: loginResult================要切换首页");

        RadioButton radioButton = (RadioButton) menuArry.findViewById(R.id.jiankong_module);
        radioButton.setChecked(true);
    }

    public void init_Car_first_two() {
        Log.d(TAG, "initState: loginResult================要切换机手");

        // tongji_module falls to the listener's default branch, so the tab bar selection changes
        // without a fragment swap.
        RadioButton radioButton = (RadioButton) menuArry.findViewById(R.id.tongji_module);
        radioButton.setChecked(true);
    }

    public void setchange_jiayou() {
        Log.d(TAG, "setchange_jiayou: 加油点击返回按钮后让工作台显示");
        // Same effect as init_Car_first_two: only the checked tab changes.
        RadioButton radioButton = (RadioButton) menuArry.findViewById(R.id.tongji_module);
        radioButton.setChecked(true);
    }
}
