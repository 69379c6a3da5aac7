/*
 * Saves a finished perimeter measurement; launch starts this screen for a result with the area,
 * perimeter, geo points and measure type as extras. Its view model supplies the work types for the
 * spinner and a price, from which a total is computed against the area. The toggle records on the
 * view model whether an account book is wanted and shows or hides that section. When saveEvent
 * fires, the screen opens the measurement records, returns RESULT_OK and finishes, which in turn
 * makes AroundPerimeterMeasureActivity finish too.
 */
package com.talsalia.insight.measure.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.talsalia.common.base.BaseActivity;
import com.talsalia.common.widget.CustomSpinner;
import com.talsalia.insight.measure.entity.dto.MeasureType;
import com.talsalia.insight.measure.entity.dto.WorkType;
import com.talsalia.insight.measure.viewmodel.SaveAppMeasureVM;

import app.util.StringUtils;
import app.drawable.BR;
import com.talsalia.measure.R;
import app.measure.databinding.SaveMeasureBindingBase;

/**
 * App测亩及周长保存页面
 *
 */
public class AppMeasureSaveActivity extends BaseActivity<SaveAppMeasureVM, SaveMeasureBindingBase> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.measure_activity_app_measure_save_layout;
    }

    @Override
    public int initVariableId() {
        return BR.saveAppMeasureVM;
    }

    @Override
    public void initView() {
        binding.toggleButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // createAccountBook is 1 while the account-book section is visible and 0 while it is
            // hidden.
            if (isChecked) {
                viewModel.createAccountBook = 1;
                binding.commonInclude.layoutRoot.setVisibility(View.VISIBLE);
            } else {
                binding.commonInclude.layoutRoot.setVisibility(View.GONE);
                viewModel.createAccountBook = 0;
            }
        });

        binding.spinner.setAdapter(new CustomSpinner.ItemAdapter<WorkType>() {
            @Override
            public String getItemText(WorkType item) {
                return item.name;
            }
        });
        // The spinner reports an untyped item, which is cast back to the WorkType supplied through
        // workTypeListEvent.
        binding.spinner.setSelectedListener((position, item) -> viewModel.workTypeEvent.setValue((WorkType) item));
        binding.commonInclude.setViewModel(viewModel);
    }

    @Override
    public void initViewObservable() {

        viewModel.saveEvent.observe(this, aBoolean -> {
            // The records list always opens on the around-perimeter type, whatever measureType was
            // passed in.
            MeasureRecordActivity.start(this, MeasureType.AROUND_PERIMETER.type);
            setResult(RESULT_OK);
            finish();
        });

        viewModel.workTypeListEvent.observe(this, workTypeList -> binding.spinner.setData(workTypeList));

        viewModel.priceEvent.observe(this, aDouble -> {

            // Each guard returns early and leaves the previous total in place: an empty price, an
            // empty or negative area, or a price that does not parse.
            if (TextUtils.isEmpty(aDouble)) {
                return;
            }

            if (TextUtils.isEmpty(viewModel.area)) {
                return;
            }

            if (Double.parseDouble(viewModel.area) < 0) {
                return;
            }
            double price;
            try {
                price = Double.parseDouble(aDouble);
            } catch (NumberFormatException e) {
                return;
            }
            // For example, a price of "12.5" and an area of "4" give 50.0, which formatNumber
            // turns into the label text.
            double total = price * Double.parseDouble(viewModel.area);

            binding.commonInclude.tvTotalLabel.setText(StringUtils.formatNumber(total));

        });

    }

    public static void launch(Activity activity, String area, String perimeter, String geoPoints, int measureType, int requestCode) {
        Intent intent = new Intent(activity, AppMeasureSaveActivity.class);
        intent.putExtra("area", area);
        intent.putExtra("perimeter", perimeter);
        intent.putExtra("geoPoints", geoPoints);
        intent.putExtra("measureType", measureType);
        // The request code lets the caller match the RESULT_OK sent back after saving.
        activity.startActivityForResult(intent, requestCode);
    }


}
