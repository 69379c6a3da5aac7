/*
 * Backs a detail screen for one terminal work record: initParam takes the record from the
 * launching Intent, and initData publishes it through terminalRecordEvent and loads its GPS track
 * as LatLng points for latLngEvent. The refresh button fetches the record again from the model.
 * Refreshes are limited to one per half hour per record id through a timestamp kept in SpUtils.
 * terminalMeasureRecord keeps the Intent copy while terminalRecordEvent holds whatever was loaded
 * last, so initParam must run before initData.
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
import com.talsalia.insight.measure.model.TerminalMeasureDetailModel;

import app.model.LatLng;
import app.ui.callback.FilteredCallback;
import app.util.SpUtils;
import app.util.ToastUtil;
import app.drawable.StringResources;

import java.util.ArrayList;
import java.util.List;

/**
 * 终端记工详情VM
 */
public class TerminalMeasureDetailVM extends BaseViewModel<TerminalMeasureDetailModel> {

    /**
     * 创建记工事件
     */
    public SingleLiveEvent<Boolean> createAccountBookEvent = new SingleLiveEvent<>();

    /**
     * 终端记工
     */
    public TerminalMeasureRecord terminalMeasureRecord;

    /**
     * Record currently on screen; it starts as the Intent copy, each successful refresh replaces
     * it, and the refresh click reads its Id for the throttle key.
     */
    public MutableLiveData<TerminalMeasureRecord> terminalRecordEvent = new MutableLiveData<>();

    /**
     * 终端记工点
     */
    public SingleLiveEvent<List<LatLng>> latLngEvent = new SingleLiveEvent<>();

    /**
     * 地址
     */
    public SingleLiveEvent<String> addressEvent = new SingleLiveEvent<>();

    public TerminalMeasureDetailVM(Application application) {
        super(application, new TerminalMeasureDetailModel());
    }

    /**
     * 创建记工事件
     */
    public FilteredCallback<View> onCreateAccountBookClick = new FilteredCallback<>(v -> {
        createAccountBookEvent.setValue(true);
    });

    /**
     * 重新测量按钮点击事件
     */
    public FilteredCallback<View> onRefreshClick = new FilteredCallback<>(v -> {

        final TerminalMeasureRecord record = terminalRecordEvent.getValue();
        if (record == null)
            return;
        // The preference key is the record Id itself, so each record has its own cooldown; 0 means
        // it was never refreshed.
        long lastRefreshTime = SpUtils.getLong(record.Id, 0);
        // 1000 * 60 * 60 / 2 is 1,800,000 ms, half an hour; a refresh stamped 10 minutes ago
        // (600,000 ms) is refused with a toast.
        if (lastRefreshTime != 0 && (System.currentTimeMillis() - lastRefreshTime) < 1000 * 60 * 60 / 2) {
            ToastUtil.show(StringResources.measure_terminal_remeasure_frequently);
            return;
        }
        addSubscribe(model.getTerminalRecord(record.Id), data -> {
            // The time is stamped only after the fetch succeeds, so a failed request does not
            // start the cooldown.
            SpUtils.putLong(record.Id, System.currentTimeMillis());
            terminalRecordEvent.setValue(data);
        });
    });

    private void getGeoPoints(String MarchineNo, String start, String endTime) {
        addSubscribe(model.listMeasurePoints(MarchineNo, start, endTime), entity -> {
            List<TerminalPoint> value = entity.Data;
            // A null or empty point list emits nothing, leaving any track already drawn unchanged.
            if (value != null && !value.isEmpty()) {
                List<LatLng> points = new ArrayList<>(value.size());
                for (TerminalPoint point : value) {
                    points.add(new LatLng(point.LAT, point.LNG));
                }
                latLngEvent.setValue(points);
            }
        });
    }

    @Override
    public void initParam(Intent intent) {
        terminalMeasureRecord = (TerminalMeasureRecord) intent.getSerializableExtra("terminalAccountRecord");
    }


    @Override
    public void initData() {
        terminalRecordEvent.setValue(terminalMeasureRecord);
        getGeoPoints(terminalMeasureRecord.TerminalNo, terminalMeasureRecord.StartTime, terminalMeasureRecord.EndTime);
    }
}
