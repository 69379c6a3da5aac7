/*
 * Screen for binding a vehicle terminal. It connects four CustomSpinner adapters and several input
 * views to BindTerminalVM. initView builds and attaches the adapters and pushes each user
 * selection into a view-model event. initViewObservable feeds lists, current selections and enable
 * flags from the view model back into those adapters and views. Choosing a work type also asks the
 * view model for that type's equipment, and the result returns through equipmentListEvent to
 * refill the equipment spinner.
 */
package com.talsalia.insight.cars.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.drawable.BR;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.measure.databinding.BindTerminalBinding;

import com.talsalia.common.base.BaseActivity;
import com.talsalia.common.cache.UserCacheManager;
import com.talsalia.common.widget.CustomSpinner;
import com.talsalia.insight.cars.entity.response.Brand;
import com.talsalia.insight.cars.viewmodel.BindTerminalVM;
import com.talsalia.insight.measure.entity.dto.WorkType;
import com.talsalia.insight.measure.entity.response.Equipment;
import com.talsalia.scancode.CaptureActivity;

import java.text.MessageFormat;

/**
 * The adapters are fields built in initView and used by the observers registered in
 * initViewObservable, so those observers depend on initView having run first.
 */
public class BindTerminalActivity extends BaseActivity<BindTerminalVM, BindTerminalBinding> {
    public CustomSpinner.ItemAdapter<Equipment> equipmentSpinner;
    public CustomSpinner.ItemAdapter<WorkType> workTypeSpinner;
    public CustomSpinner.ItemAdapter<Brand> brandSpinner;
    public CustomSpinner.ItemAdapter<String> measureTypeSpinner;

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.cars_activity_bind_ternimal_layout;
    }

    @Override
    public int initVariableId() {
        return BR.bindTerminalVM;
    }

    @Override
    public void initView() {
        super.initView();
        equipmentSpinner = new CustomSpinner.ItemAdapter<Equipment>() {
            @Override
            public String getItemText(Equipment equipment) {
                return equipment.ToolName;
            }
        };

        workTypeSpinner = new CustomSpinner.ItemAdapter<WorkType>() {
            @Override
            public String getItemText(WorkType workType) {
                return workType.name;
            }
        };

        brandSpinner = new CustomSpinner.ItemAdapter<Brand>() {
            @Override
            public String getItemText(Brand brand) {
                return brand.BrandName;
            }
        };

        measureTypeSpinner = new CustomSpinner.ItemAdapter<String>() {
            @Override
            public String getItemText(String measureType) {
                return measureType;
            }
        };


        // Adapters are not paired with the views of the same name: unitSpinner shows work types,
        // vehicleCodeSpinner shows brands and workTypeSpinner shows measure types. Code that
        // touches these views must follow these pairings.
        binding.unitSpinner.setAdapter(workTypeSpinner);
        binding.workEquipmentSpinner.setAdapter(equipmentSpinner);
        binding.vehicleCodeSpinner.setAdapter(brandSpinner);
        binding.workTypeSpinner.setAdapter(measureTypeSpinner);

        // Choosing a work type stores it and reloads the equipment list, keyed by WorkType.type
        // rather than by the spinner position pos.
        binding.unitSpinner.setSelectedListener((pos, item) -> {
            WorkType workType = (WorkType) item;
            viewModel.currentWorkTypeEvent.setValue(workType);
            viewModel.listWorkEquipment(workType.type);
        });

        binding.workEquipmentSpinner.setSelectedListener((pos, item) -> viewModel.currentEquipmentEvent.setValue((Equipment) item));
        binding.vehicleCodeSpinner.setSelectedListener((pos, item) -> viewModel.currentBrandEvent.setValue((Brand) item));
        binding.workTypeSpinner.setSelectedListener((pos, item) -> viewModel.currentMeasureTypeEvent.setValue((String) item));

        binding.remarkEdit.setMax(30);
        binding.remarkEdit.setMin(0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The equipment label is used as the send-code control: each emission resets its text and
        // enables it only when the value is true.
        viewModel.sendVerificationCode.observe(this, value -> {
            binding.workEquipmentLabel.setText(getString(StringResources.login_btn_verification_code));
            binding.workEquipmentLabel.setEnabled(value);
        });

        // A positive count such as 45 is inserted into the countdown format string by
        // MessageFormat; zero or less restores the plain text but leaves the enabled state
        // unchanged.
        viewModel.currentSeconds.observe(this, value -> {
            if (value > 0) {
                binding.workEquipmentLabel.setText(MessageFormat.format(getString(StringResources.login_btn_verification_code_countdown_formatter), value));
            } else {
                binding.workEquipmentLabel.setText(getString(StringResources.login_btn_verification_code));
            }
        });

        // The scan result comes back to this activity under BindTerminalVM's request code.
        viewModel.gotoScanEvent.observe(this, value -> {
            startActivityForResult(new Intent(BindTerminalActivity.this, CaptureActivity.class), BindTerminalVM.REQUEST_CODE_SCAN_QR_CODE);
        });

        viewModel.currentEquipmentEvent.observe(this, value -> equipmentSpinner.selectItem(value));
        viewModel.currentWorkTypeEvent.observe(this, value -> workTypeSpinner.selectItem(value));
        viewModel.currentMeasureTypeEvent.observe(this, value -> measureTypeSpinner.selectItem(value));

        viewModel.brandListEvent.observe(this, value -> brandSpinner.refresh(value));
        viewModel.workTypeListEvent.observe(this, value -> workTypeSpinner.refresh(value));
        viewModel.equipmentListEvent.observe(this, value -> equipmentSpinner.refresh(value));
        viewModel.terminalMeasureTypeEvent.observe(this, value -> measureTypeSpinner.refresh(value));

        viewModel.currentBrandEvent.observe(this, value -> brandSpinner.selectItem(value));

        // Measure type can be changed only when the view model allows editing and the cached user
        // has modify-measure-type permission. Both the enabled and the editable flags follow that
        // combined result.
        viewModel.canEditEvent.observe(this, value -> {
            boolean enable = value && UserCacheManager.getInstance().getUser().hasModifyMeasureTypePermission();
            binding.workTypeSpinner.setEnabled(enable);
            binding.workTypeSpinner.setEditable(enable);
        });
    }

    /**
     * Stores the terminal number under the key "terminalNo", so any code reading that extra must
     * use the same key.
     */
    public static void launch(Context context, String terminalNo) {
        Intent intent = new Intent(context, BindTerminalActivity.class);
        intent.putExtra("terminalNo", terminalNo);
        context.startActivity(intent);
    }
}
