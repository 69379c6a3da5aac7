/*
 * Lists past measurements in tabs. A pager adapter gets its tab titles from a string-array
 * resource and is linked to the tab layout. The tab that opens first depends on the measure type
 * held by the view model, which start() supplies as an int extra under "measureType". Results
 * arriving at this activity are passed on to every fragment attached to it.
 */
package com.talsalia.insight.measure.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talsalia.common.base.BaseActivity;
import com.talsalia.insight.accountbook.activity.AccountBookHomeActivity;
import com.talsalia.insight.measure.entity.dto.MeasureType;
import com.talsalia.insight.measure.viewmodel.MeasureRecordListVM;

import app.drawable.ArrayResourceIds;
import app.drawable.BR;
import com.talsalia.measure.R;
import app.measure.databinding.AbstractMeasureRecordListBinding;
import app.core.main.measure.adapter.MeasurePagerAdapter;

import java.util.Arrays;

/**
 * <p/>
 * 1. 测量记录
 */
public class MeasureRecordActivity extends BaseActivity<MeasureRecordListVM, AbstractMeasureRecordListBinding> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.measure_activity_record_list_layout;
    }


    @Override
    public int initVariableId() {
        return BR.measureRecordListVM;
    }

    @Override
    public void initView() {
        MeasurePagerAdapter adapter = new MeasurePagerAdapter(getSupportFragmentManager());
        // The tab titles come from a resource array and are handed to the adapter after it is
        // created and before it is attached to the pager.
        adapter.refresh(Arrays.asList(getResources().getStringArray(ArrayResourceIds.measure_record_tab_list)));
        binding.viewPager.setAdapter(adapter);

        // 将TabLayout与ViewPager进行关联
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Any type other than TERMINAL opens on the second tab, at index 1. Terminal records stay
        // on the first tab.
        if (viewModel.measureType != MeasureType.TERMINAL) {
            binding.viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.gotoAccountBookEvent.observe(this, v -> {
            startActivity(new Intent(this, AccountBookHomeActivity.class));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 记账页由标签页经本页打开，结果交给标签页
        for (androidx.fragment.app.Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Every attached fragment receives the same request code, result and data, so each one
            // has to check the request code itself.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static void start(Context context, int measureType) {

        // Uses a plain startActivity, so no result comes back to the caller.
        Intent intent = new Intent(context, MeasureRecordActivity.class);
        intent.putExtra("measureType", measureType);
        context.startActivity(intent);
    }
}
