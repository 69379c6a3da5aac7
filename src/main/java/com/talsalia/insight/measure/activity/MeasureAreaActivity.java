/*
 * The home screen of the measuring module, which turns view-model events into navigation. Four
 * events each start one screen: terminal measuring, walk-around perimeter measuring, map measuring
 * or the record list. None of these screens gets extras, and none is expected to return a result.
 * A fifth event shows or hides a tips panel depending on whether a measurement is in progress.
 */
package com.talsalia.insight.measure.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talsalia.common.base.BaseActivity;
import com.talsalia.insight.measure.viewmodel.MeasureAreaHomeVM;

import app.drawable.BR;
import com.talsalia.measure.R;
import app.measure.databinding.AbstractMeasureAreaHomeBinding;

public class MeasureAreaActivity extends BaseActivity<MeasureAreaHomeVM, AbstractMeasureAreaHomeBinding> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.measure_activity_measure_area_layout;
    }
    @Override
    public int initVariableId() {
        return BR.measureAreaHomeVM;
    }
    @Override
    public void initViewObservable() {
        viewModel.gotoTerminalMeasureEvent.observe(this,aVoid -> {
            Intent newIntent = new Intent(this,TerminalMeasureActivity.class);
            startActivity(newIntent);
        });

        viewModel.gotoAroundPerimeterMeasureEvent.observe(this,aVoid -> {
            Intent newIntent = new Intent(this, AroundPerimeterMeasureActivity.class);
            startActivity(newIntent);
        });

        viewModel.gotoMapMeasureEvent.observe(this,aVoid -> {
            Intent newIntent = new Intent(this,MapMeasureActivity.class);
            startActivity(newIntent);
        });

        viewModel.gotoMeasureRecordsEvent.observe(this,aVoid -> {
            Intent newIntent = new Intent(this,MeasureRecordActivity.class);
            startActivity(newIntent);
        });

        viewModel.measuringEvent.observe(this,measuring -> {
            // True shows the tips panel. False sets it to GONE, so it also stops taking up layout
            // space.
            if (measuring) {
                binding.measureTipsLayout.setVisibility(View.VISIBLE);
            } else {
                binding.measureTipsLayout.setVisibility(View.GONE);
            }
        });
    }

}
