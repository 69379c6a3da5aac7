/*
 * Follows a running terminal measurement. initData fetches the record by the Intent id, then
 * getMeasurePoints starts a loop that fetches new GPS points every five seconds and refreshes the
 * time elapsed since the record's start. latestTime remembers the newest point's GpsTime, so each
 * later query starts just after it. stopMeasure asks the model to stop and reports success or
 * failure through saveSuccessEvent. onDestroy cancels the pending loop run.
 */
package com.talsalia.insight.measure.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.talsalia.common.base.BaseApplication;
import com.talsalia.common.base.BaseViewModel;
import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;
import com.talsalia.insight.measure.entity.response.TerminalPoint;
import com.talsalia.insight.measure.model.TerminalMeasuringModel;

import app.util.DateUtils;

import java.util.List;

/**
 * 终端记工VM
 */
public class TerminalMeasuringVM extends BaseViewModel<TerminalMeasuringModel> {

    public SingleLiveEvent<Boolean> showTipsDialogEvent = new SingleLiveEvent<>();

    public MutableLiveData<Boolean> toggleEvent = new MutableLiveData<>();

    public SingleLiveEvent<Boolean> saveSuccessEvent = new SingleLiveEvent<>();

    public String id;

    public MutableLiveData<TerminalMeasureRecord> preMeasuringEvent = new MutableLiveData<>();

    public SingleLiveEvent<String> lastReportTimeEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<String> durationEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<List<TerminalPoint>> terminalPointEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> durationErrorEvent = new SingleLiveEvent<>();

    /**
     * Null until the first non-empty batch arrives; after that, the GpsTime of the last point
     * received.
     */
    public String latestTime = null;


    public TerminalMeasuringVM(Application application) {
        super(application, new TerminalMeasuringModel());
    }

    private void getMeasurePoints(String startTime) {
        final TerminalMeasureRecord record = preMeasuringEvent.getValue();
        // Null means querying from the record's own start.
        if (startTime == null)
            startTime = record.StartTime;
        addSubscribe(model.listMeasurePoints(record.TerminalNo, startTime), entity -> {
            if (entity.Data == null || entity.Data.isEmpty()) {
            } else {
                // The last element is taken as the newest, which relies on the order of the
                // returned list.
                latestTime = entity.Data.get(entity.Data.size() - 1).GpsTime;
                lastReportTimeEvent.setValue(DateUtils.timeAgo(DateUtils.parseToMillis(latestTime)));
                terminalPointEvent.setValue(entity.Data);
            }
        });

        // Scheduled whether or not the request succeeds, and each run of pointRunnable calls back
        // here, so the loop keeps itself going until it is removed.
        BaseApplication.getApp().runOnUiDelayed(pointRunnable, 1000 * 5);
    }

    public Runnable pointRunnable = () -> {
        if (latestTime != null) {
            // Adds 1000 ms so the next query leaves out the point already received: a latest point
            // at time T is queried again from T + 1 s.
            String startTime = DateUtils.formatDateTimeMillis(DateUtils.parseToMillis(latestTime) + 1000);
            getMeasurePoints(startTime);
        } else {
            getMeasurePoints(null);
        }
        final TerminalMeasureRecord record = preMeasuringEvent.getValue();
        // The duration is updated only when a record with a start time is loaded.
        if (record != null && !TextUtils.isEmpty(record.StartTime)) {
            durationEvent.setValue(DateUtils.timeDiffFromNow(record.StartTime));
        }

    };

    @Override
    public void initParam(Intent intent) {
        super.initParam(intent);
        id = intent.getStringExtra("terminalMeasureId");
    }

    @Override
    public void initData() {
        addSubscribe(model.getTerminalRecord(id), data -> {
            preMeasuringEvent.setValue(data);
            getMeasurePoints(null);
            durationEvent.setValue(DateUtils.timeDiffFromNow(data.StartTime));
        });
        // Placeholder shown until the first points arrive.
        lastReportTimeEvent.setValue("未知");
    }

    private void saveTerminalMeasure() {
        addSubscribe(model.stopMeasure(id), (data) -> {
            saveSuccessEvent.setValue(true);
        }, (code, msg) -> {
            // A failed stop reports false.
            saveSuccessEvent.setValue(false);
            return false;
        });

    }

    public void stopMeasure() {
        saveTerminalMeasure();
    }

    @Override
    public void onDestroy() {
        BaseApplication.getApp().removeCallbacks(pointRunnable);
        super.onDestroy();
    }
}
