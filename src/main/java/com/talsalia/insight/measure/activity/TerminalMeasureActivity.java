/*
 * The setup screen for measuring with a vehicle-mounted terminal. The user picks a vehicle, a work
 * type and a piece of equipment from three spinners. Each selection is sent to the view model,
 * which loads the lists that depend on it and publishes the current selections through LiveData
 * that select the matching spinner items. Starting shows a tip dialog; confirming it opens the
 * measuring screen and closes this one. When there is no vehicle, a dialog offers a code scan
 * under request code 100. A scanned id opens the terminal-binding screen, and a cancelled scan
 * shows the dialog again.
 */
package com.talsalia.insight.measure.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talsalia.common.base.BaseActivity;
import com.talsalia.common.widget.CustomSpinner;
import com.talsalia.insight.cars.activity.BindTerminalActivity;
import com.talsalia.insight.measure.entity.dto.WorkType;
import com.talsalia.insight.measure.entity.response.Equipment;
import com.talsalia.insight.measure.entity.response.TerminalInfo;
import com.talsalia.insight.measure.viewmodel.TerminalMeasureVM;
import com.talsalia.scancode.CaptureActivity;

import app.util.DialogUtils;
import app.drawable.BR;
import com.talsalia.measure.R;
import app.drawable.StringResources;
import app.measure.databinding.AbstractTerminalMeasureBinding;
import app.core.scan.intent.IntentExtraKeys;

public class TerminalMeasureActivity extends BaseActivity<TerminalMeasureVM, AbstractTerminalMeasureBinding> {
    /**
     * These spinner adapters are created in initView, and the observers call refresh and
     * selectItem on them.
     */
    private CustomSpinner.ItemAdapter<TerminalInfo> terminalSpinner;
    private CustomSpinner.ItemAdapter<Equipment> equipmentSpinner;
    private CustomSpinner.ItemAdapter<WorkType> workTypeSpinner;

    /**
     * Kept so that a dialog already showing can be dismissed before another one appears, or when
     * its button is pressed.
     */
    private Dialog noCarDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.measure_activity_terminal_measure_layout;
    }

    @Override
    public int initVariableId() {
        return BR.terminalViewModel;
    }

    @Override
    public void initView() {
        terminalSpinner = new CustomSpinner.ItemAdapter<TerminalInfo>() {
            @Override
            public String getItemText(TerminalInfo item) {
                return item.getDisplayName();
            }

            @Override
            public boolean isSelectable(TerminalInfo item) {
                // Offline terminals are still listed, but the spinner can't select them.
                return item.IsOnline;
            }
        };

        equipmentSpinner = new CustomSpinner.ItemAdapter<Equipment>() {
            @Override
            public String getItemText(Equipment item) {
                return item.ToolName;
            }
        };

        workTypeSpinner = new CustomSpinner.ItemAdapter<WorkType>() {
            @Override
            public String getItemText(WorkType item) {
                return item.name;
            }
        };
        // The spinner named for work width gets the work-type adapter, and the one named for work
        // type gets the equipment adapter. The listeners below follow the same pairing.
        binding.spinnerVehicleName.setAdapter(terminalSpinner);
        binding.spinnerWorkWidth.setAdapter(workTypeSpinner);
        binding.spinnerWorkType.setAdapter(equipmentSpinner);

        binding.spinnerVehicleName.setSelectedListener((position, item) -> {
            // The item arrives untyped and is cast. changeTerminal handles everything that
            // follows.
            viewModel.changeTerminal((TerminalInfo) item);
        });
        binding.spinnerWorkWidth.setSelectedListener((position, item) -> {
            // Stores the chosen type, echoes it through currentWorkTypeEvent so the spinner
            // selects it, and asks for the equipment list for that type.
            WorkType workType = (WorkType) item;
            viewModel.workType = workType.type;
            viewModel.currentWorkTypeEvent.setValue(workType);
            viewModel.listWorkEquipment(workType.type);
        });
        binding.spinnerWorkType.setSelectedListener((position, item) -> {
            Equipment equipment = (Equipment) item;
            // Only the equipment Id is stored in the view model. The whole object is echoed so the
            // spinner can select it.
            viewModel.equipment = equipment.Id;
            viewModel.currentEquipmentEvent.setValue(equipment);
        });

        binding.etRemark.setMax(30);
        binding.etRemark.setMin(0);
    }

    @Override
    public void initViewObservable() {
        viewModel.terminalListEvent.observe(this, list -> {
            terminalSpinner.refresh(list);
        });

        viewModel.workTypeListEvent.observe(this, list -> {
            workTypeSpinner.refresh(list);
        });

        viewModel.equipmentListEvent.observe(this, list -> {
            equipmentSpinner.refresh(list);
        });

        bindStartObservers();

        // The current-selection events select matching items, so selections made by the view model
        // itself also appear in the spinners.
        viewModel.currentEquipmentEvent.observe(this, equipment -> {
            equipmentSpinner.selectItem(equipment);
        });

        viewModel.currentWorkTypeEvent.observe(this, workType -> {
            workTypeSpinner.selectItem(workType);
        });

        viewModel.currentTerminalInfoEvent.observe(this, terminalInfo -> {
            terminalSpinner.selectItem(terminalInfo);
        });

        viewModel.noVehicleEvent.observe(this, noVehicle -> {
            // Any open no-car dialog is closed first. A false value therefore hides it, and
            // repeated true values leave only one dialog showing.
            if (noCarDialog != null && noCarDialog.isShowing()) {
                noCarDialog.dismiss();
            }
            if (noVehicle) {
                showNoCarDialog();
            }
        });

        viewModel.noOnlineVehicleEvent.observe(this, noOnlineVehicle -> {
            if (noOnlineVehicle) {
                DialogUtils.showTip(this, getString(StringResources.measure_terminal_measure_no_car_online));
            }
        });
    }

    private void bindStartObservers() {
        // Only opening is handled here. A non-empty widthEvent value is copied into
        // currentWidthEvent, and the toggle is then shown as started. Closing is ignored.
        viewModel.toggleEvent.observe(this, open -> {
            if (open) {
                if (!TextUtils.isEmpty(viewModel.widthEvent.getValue())) {
                    viewModel.currentWidthEvent.setValue(viewModel.widthEvent.getValue());
                }
                binding.toggleStartStop.setStarted(true);
            }
        });

        viewModel.showTipsDialogEvent.observe(this, tid -> {
            // The tid value is cast to String and passed to the measuring screen. This screen then
            // finishes, so pressing back skips the setup.
            DialogUtils.showTipWithListener(this, getString(StringResources.measure_terminal_measure_start_tips_dialog_content), view -> {
                TerminalMeasuringActivity.launch(this, (String) tid);
                finish();
            });
        });
    }

    private void showNoCarDialog() {
        noCarDialog = DialogUtils.showConfirmDialog(this,
                getString(StringResources.dialog_title_prompt),
                getString(StringResources.measure_terminal_measure_no_car),
                getString(StringResources.btn_cancel),
                getString(StringResources.measure_terminal_measure_no_car_dialog_btn),
                view -> {
                    // The scanner starts first, and the dialog is then dismissed if it is still
                    // showing.
                    openScanner();
                    if (noCarDialog != null && noCarDialog.isShowing()) {
                        noCarDialog.dismiss();
                    }
                });
    }

    private void openScanner() {
        Intent intent = new Intent(this, CaptureActivity.class);
        // Request code 100 is matched in onActivityResult.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            // A non-OK result for the scan, such as backing out of the scanner, shows the no-car
            // dialog again. Non-OK results for other codes are ignored.
            if (requestCode == 100) {
                // 弹出对话框，没车
                showNoCarDialog();
            }
            return;
        }

        if (requestCode == 100) {
            if (data == null) {
                return;
            }
            // The scanned text is treated as the terminal id and passed to the binding screen. No
            // result from that screen is awaited here.
            String terminalId = data.getStringExtra(IntentExtraKeys.SCAN_RESULT);
            BindTerminalActivity.launch(this, terminalId);
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, TerminalMeasureActivity.class);
        context.startActivity(starter);
    }
}
