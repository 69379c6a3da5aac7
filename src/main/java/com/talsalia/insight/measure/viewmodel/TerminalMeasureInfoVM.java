/*
 * Holds the fields of a terminal work record that arrive as separate Intent extras, repackages
 * them as a TerminalMeasureRecord for terminalMeasureRecordEvent, and turns button clicks and the
 * back key into one-shot events. Creating a work book is signalled only once a record id has been
 * supplied.
 */
package com.talsalia.insight.measure.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.talsalia.common.base.BaseViewModel;
import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;
import com.talsalia.insight.measure.model.TerminalMeasureDetailModel;

import app.ui.callback.FilteredCallback;

/**
 * 终端记工信息 VM
 */
public class TerminalMeasureInfoVM extends BaseViewModel<TerminalMeasureDetailModel> {

    public String vehicleName;
    public String workType;
    public String equipment;
    public String workWidth;
    public String terminalMeasureId;
    public int status;

    /**
     * 创建记工事件
     */
    public SingleLiveEvent<Boolean> createAccountBookEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<TerminalMeasureRecord> terminalMeasureRecordEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> closeEvent = new SingleLiveEvent<>();

    public TerminalMeasureInfoVM(Application application) {
        super(application, new TerminalMeasureDetailModel());
    }

    /**
     * 创建记工事件
     */
    public FilteredCallback<View> onCreateAccountBookClick = new FilteredCallback<>(v -> {
        // Without a terminalMeasureId from the Intent there is nothing to create against, so the
        // click is dropped silently.
        if (TextUtils.isEmpty(terminalMeasureId))
            return;
        createAccountBookEvent.setValue(true);
    });

    /**
     * 关闭事件
     */
    public FilteredCallback<View> onCloseClick = new FilteredCallback<>(v -> {
        closeEvent.setValue(true);
    });


    @Override
    public void initParam(Intent intent) {
        vehicleName = intent.getStringExtra("vehicleName");
        workType = intent.getStringExtra("workType");
        equipment = intent.getStringExtra("equipment");
        workWidth = intent.getStringExtra("workWidth");
        terminalMeasureId = intent.getStringExtra("terminalMeasureId");
        // A missing "status" extra yields 0.
        status = intent.getIntExtra("status", 0);
        // Only five of the extras go into the record; status and the record's other fields stay
        // unset.
        TerminalMeasureRecord record = new TerminalMeasureRecord();
        record.NickName = vehicleName;
        record.Id = terminalMeasureId;
        record.Width = workWidth;
        record.MachineToolName = equipment;
        record.JobTypeName = workType;
        terminalMeasureRecordEvent.setValue(record);
    }

    /**
     * super is not called, so the base back handling is skipped and the screen decides what to do
     * with closeEvent.
     */
    @Override
    public void onBackPressed() {
        closeEvent.setValue(true);
    }
}
