/*
 * Shows the result of one terminal measurement. The id comes from the Intent, and initData fetches
 * the record, loads its GPS points from the record's start time and publishes how long ago that
 * start was. The record lives in preMeasuringEvent, which both getMeasurePoints and the browse
 * button read.
 */
package com.talsalia.insight.measure.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talsalia.common.base.BaseViewModel;
import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;
import com.talsalia.insight.measure.entity.response.TerminalPoint;
import com.talsalia.insight.measure.model.TerminalMeasureResultModel;

import app.ui.callback.FilteredCallback;
import app.util.DateUtils;

import java.util.List;

/**
 * 终端记工结果VM
 */
public class TerminalMeasureResultVM extends BaseViewModel<TerminalMeasureResultModel> {

    public MutableLiveData<TerminalMeasureRecord> preMeasuringEvent = new MutableLiveData<>();

    public SingleLiveEvent<String> durationEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<List<TerminalPoint>> terminalPointEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> durationErrorEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<TerminalMeasureRecord> gotoBrowseRecordEvent = new SingleLiveEvent<>();

    public String id;

    public TerminalMeasureResultVM(Application application) {
        super(application, new TerminalMeasureResultModel());
    }

    /**
     * 浏览结果
     */
    public FilteredCallback<View> onBrowseRecordClick = new FilteredCallback<>(v -> {
        // Forwards the loaded record; until initData's fetch returns, this value is null.
        gotoBrowseRecordEvent.setValue(preMeasuringEvent.getValue());
    });

    private void getMeasurePoints() {
        TerminalMeasureRecord record = preMeasuringEvent.getValue();
        // Only the terminal number and start time are sent, so points are queried from the start
        // onward.
        addSubscribe(model.listMeasurePoints(record.TerminalNo, record.StartTime), entity -> {
            // An empty or null point list emits nothing.
            if (entity.Data == null || entity.Data.isEmpty()) {
            } else {
                terminalPointEvent.setValue(entity.Data);
            }
        });

    }

    @Override
    public void initParam(Intent intent) {
        super.initParam(intent);
        id = intent.getStringExtra("terminalMeasureId");
    }

    @Override
    public void initData() {
        addSubscribe(model.getTerminalRecord(id), data -> {
            // Set before getMeasurePoints runs, because that method reads the record back from
            // preMeasuringEvent.
            preMeasuringEvent.setValue(data);
            getMeasurePoints();
            durationEvent.setValue(DateUtils.timeDiffFromNow(data.StartTime));
        });
    }
}
