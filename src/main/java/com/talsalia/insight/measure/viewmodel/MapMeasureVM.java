/*
 * Holds the state for a measurement drawn by hand on the map. initParam reloads an unfinished map
 * measurement from MeasureStore into latLngList, and initData turns measuring on. The map then
 * sends point strings to refreshPoints and area and perimeter to measure. measure saves each
 * update as a MAP-type measurement, then publishes formatted readouts, or nulls when there are
 * fewer than three points. The button callbacks only raise one-shot events for the screen.
 */
package com.talsalia.insight.measure.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.talsalia.common.base.BaseViewModel;
import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.measure.entity.dto.MeasureType;
import com.talsalia.insight.measure.entity.request.AppMeasureSaveReq;
import com.talsalia.insight.measure.model.MapMeasureModel;
import com.albelia.statistics.constants.StatisticsEvent;

import app.measure.store.MeasureStore;
import app.model.LatLng;
import app.ui.callback.FilteredCallback;
import app.util.AreaUnitConverter;
import app.util.StringUtils;

import app.core.map.util.GeoPointParser;
import app.analytics.StatisticsTracker;

import java.util.LinkedList;
import java.util.List;

public class MapMeasureVM extends BaseViewModel<MapMeasureModel> {

    public SingleLiveEvent<Boolean> remeasureEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> toggleEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> saveEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<LatLng> rollbackEvent = new SingleLiveEvent<>();

    /**
     * 测量点集合
     */
    public List<LatLng> latLngList = new LinkedList<>();
    public AppMeasureSaveReq appMeasureSaveReq;
    public String area;
    public String perimeter;
    public SingleLiveEvent<String> squareMeterEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> perimeterEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> hectareEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> muEvent = new SingleLiveEvent<>();
    public boolean permissionResult = false;

    public MapMeasureVM(Application app) {
        super(app, new MapMeasureModel());

        onRemeasureClick = new FilteredCallback<View>(view -> remeasureEvent.setValue(true));
        // The event carries the fixed coordinate (1.0, 1.0), not a point taken from the map.
        onRollbackClick = new FilteredCallback<View>(view -> rollbackEvent.setValue(new LatLng(1.0, 1.0)));
        onSaveClick = new FilteredCallback<View>(view -> {
            // 统计埋点
            StatisticsTracker.LogEvent(getApplication(), StatisticsEvent.MEASURE_MAP_STOP);
            saveMeasure();
        });

    }


    /**
     * 初始化可能用到的数据
     */
    @Override
    public void initData() {
        super.initData();
        // toggle默认就是测量的
        toggleEvent.setValue(true);
    }

    /**
     * 初始化页面使用到的参数
     */
    @Override
    public void initParam(Intent intent) {
        super.initParam(intent);
        // Null means there is no unfinished map measurement to restore.
        appMeasureSaveReq = MeasureStore.getInstance().getSavedMeasure();
        if (appMeasureSaveReq == null) {
            return;
        }
        // GeoPoints集合
        List<LatLng> list = GeoPointParser.parse(appMeasureSaveReq.GEOPoints);
        // Only null is checked; an empty list simply adds nothing.
        if (list != null) {
            latLngList.addAll(list);
        }
    }

    private void saveCurrentInfo() {
        // Saved without a start time, unlike the around-perimeter flow, because this mode has no
        // duration.
        MeasureStore.getInstance().startMeasure(MeasureType.MAP.type, area, perimeter, latLngList);
    }

    private void saveMeasure() {
        saveEvent.setValue(true);
    }

    /**
     * 更新测量得到的面积和周长
     */
    public void measure(String area, String perimeter) {
        this.area = area;
        this.perimeter = perimeter;
        // 保存数据
        saveCurrentInfo();

        // Fewer than three points cannot enclose an area, so all readouts are cleared.
        if (latLngList.size() < 3) {
            squareMeterEvent.setValue(null);
            perimeterEvent.setValue(null);
            muEvent.setValue(null);
            hectareEvent.setValue(null);
            return;
        }
        squareMeterEvent.setValue(StringUtils.toText((Object) StringUtils.formatNumber((Object) area)));
        perimeterEvent.setValue(StringUtils.toText((Object) StringUtils.formatNumber((Object) perimeter)));
        // Mu and hectare are converted from the raw area string to two decimal places.
        muEvent.setValue(StringUtils.toText((Object) AreaUnitConverter.toMu(area, 2)));
        hectareEvent.setValue(StringUtils.toText((Object) AreaUnitConverter.toHectare(area, 2)));
    }


    public void refreshPoints(String geoPoints) {
        // An empty point string means the map was cleared, so the local points and the stored
        // measurement are wiped.
        if (TextUtils.isEmpty(geoPoints)) {
            latLngList.clear();
            MeasureStore.getInstance().clearMeasureState();
            return;
        }
        // Replaces the list but saves nothing here; the points reach MeasureStore on the next
        // measure call.
        latLngList = GeoPointParser.parse(geoPoints);
    }

    public FilteredCallback<View> onRemeasureClick;
    public FilteredCallback<View> onSaveClick;
    public FilteredCallback<View> onRollbackClick;
}
