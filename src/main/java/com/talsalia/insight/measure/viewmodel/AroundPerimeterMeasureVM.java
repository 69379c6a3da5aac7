/*
 * Runs a walk-around perimeter measurement. The toggle starts it, registers a continuous location
 * observer that forwards each fix to the map on the UI thread, and starts a duration timer that
 * repeats every minute. The map sends back point strings through refreshPoints and area and
 * perimeter through measure, and both save to MeasureStore so an unfinished run can be resumed.
 * initParam reloads that saved run, and initData uses it only if initParam ran first. Paused time
 * builds up in offsetTime and is taken out of the shown duration.
 */
package com.talsalia.insight.measure.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talsalia.common.base.BaseApplication;
import com.talsalia.common.base.BaseViewModel;
import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.measure.entity.dto.AroundPerimeterMeasureDto;
import com.talsalia.insight.measure.entity.dto.MeasureType;
import com.talsalia.insight.measure.model.AroundPerimeterMeasureModel;
import com.albelia.statistics.constants.StatisticsEvent;

import app.drawable.StringResources;
import app.location.LocationDispatcher;
import app.measure.store.MeasureStore;
import app.model.LatLng;
import app.ui.callback.FilteredCallback;
import app.util.AreaUnitConverter;
import app.util.StringUtils;
import app.util.ToastUtil;

import app.core.map.util.GeoPointParser;
import app.analytics.StatisticsTracker;

import java.util.LinkedList;
import java.util.List;

public class AroundPerimeterMeasureVM extends BaseViewModel<AroundPerimeterMeasureModel> {

    public SingleLiveEvent<Boolean> remeasureEvent = new SingleLiveEvent<>();
    /**
     * True while a measurement is running; the toggle click reads it to choose between starting
     * and stopping.
     */
    public SingleLiveEvent<Boolean> toggleEvent = new SingleLiveEvent<>();
    // 停止测量、测量结束
    public SingleLiveEvent<Boolean> stopEvent = new SingleLiveEvent<>();
    // 是否正在测量，参数为true是测量中，参数为false是已结束测量
    public MutableLiveData<Boolean> isMeasuringEvent = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> saveEvent = new SingleLiveEvent<>();

    /**
     * 测量点集合
     */
    public List<LatLng> latLngList = new LinkedList<>();
    /**
     * Latest raw area and perimeter strings from the map; stopMeasure parses area as a double.
     */
    public String area;
    public String perimeter;
    public SingleLiveEvent<String> squareMeterEvent = new SingleLiveEvent<>();
    public MutableLiveData<String> perimeterEvent = new MutableLiveData<>();
    public SingleLiveEvent<String> hectareEvent = new SingleLiveEvent<>();
    public MutableLiveData<String> muEvent = new MutableLiveData<>();
    /**
     * 测量时长，单位分钟
     */
    public SingleLiveEvent<String> durationEvent = new SingleLiveEvent<>();
    /**
     * 为true表示暂停了测量，否则表示在继续测量
     */
    public SingleLiveEvent<Boolean> pauseEvent = new SingleLiveEvent<>();
    /**
     * Times come from getCurrentTime in milliseconds. startTime marks the start, pauseTime the
     * start of the current pause, and offsetTime the total paused time.
     */
    public long startTime;
    public long pauseTime;
    public long offsetTime;
    /**
     * 已保存的绕周测量数据，为空表示没有未完成的测量
     */
    public AroundPerimeterMeasureDto aroundPerimeterMeasureDto;
    /**
     * 是否有权限进行测量
     */
    public boolean permissionResult = false;

    public SingleLiveEvent<Boolean> resetLocationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> zoomInEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> zoomOutEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<LatLng> webMapLatLngEvent = new SingleLiveEvent<>();
    /**
     * While true, measure and refreshPoints ignore input from the map; starting a measurement sets
     * it back to false.
     */
    public volatile boolean isStop = false;
    // 测量中的持续定位观察者，结束测量或离开页面时移除
    public LocationDispatcher.LocationObserver locationObserver;

    public AroundPerimeterMeasureVM(Application app) {
        super(app, new AroundPerimeterMeasureModel());

        onRemeasureClick = new FilteredCallback<View>(view -> {
            remeasureEvent.setValue(true);
        });
        onSaveClick = new FilteredCallback<View>(view -> {
            // 统计埋点
            StatisticsTracker.LogEvent(getApplication(), StatisticsEvent.MEASURE_MAP_STOP);
            saveMeasure();
        });
        onPauseClick = new FilteredCallback<View>(view -> {
            // 如果当前已暂停，则累计本次暂停的时长
            if (pauseEvent.getValue()) {
                offsetTime += BaseApplication.getApp().getCurrentTime() - pauseTime;
            } else {
                pauseTime = BaseApplication.getApp().getCurrentTime();
            }
            pauseEvent.setValue(!pauseEvent.getValue());
            // Saves the new pause flag with the running offset so that a resumed page restores
            // both. Then refreshDuration either shows the current minutes and restarts the loop,
            // or does nothing while paused.
            updatePauseInfo(pauseEvent.getValue(), offsetTime);
            refreshDuration();
        });
        onResetLocationClick = new FilteredCallback<View>(view -> resetLocationEvent.setValue(true));
        onZoomInClick = new FilteredCallback<View>(view -> zoomInEvent.setValue(true));
        onZoomOutClick = new FilteredCallback<View>(view -> zoomOutEvent.setValue(true));
        onToggleClick = new FilteredCallback<View>(view -> {
            // Without location permission the click only shows a toast and nothing starts.
            if (!permissionResult) {
                ToastUtil.show(StringResources.measure_app_measure_no_permission);
                return;
            }
            // 如果是正在测量，则点击后停止测量
            if (toggleEvent.getValue() != null && toggleEvent.getValue()) {
                stopEvent.setValue(false);
            } else {
                toggleEvent.setValue(true);
                isMeasuringEvent.setValue(toggleEvent.getValue());
                isStop = false;
                // Only a new run takes this branch, since a restored run already has toggleEvent
                // true, so a resumed startTime is never overwritten here.
                startTime = BaseApplication.getApp().getCurrentTime();
                // 开启测量时长
                refreshDuration();
                // 统计埋点
                StatisticsTracker.LogEvent(getApplication(), StatisticsEvent.MEASURE_MAP_START);
                // 定位
                LocationDispatcher.getInstance(BaseApplication.getApp())
                        .addObserver(locationObserver = new LocationDispatcher.LocationObserver() {
                            @Override
                            public void location(Location location) {
                                // 在主线程中发出当前定位点
                                BaseApplication.getApp().runOnUi(() -> webMapLatLngEvent.setValue(new LatLng(location.getLatitude(), location.getLongitude())));
                            }

                            @Override
                            public boolean isSingle() {
                                // Returning false keeps the observer registered for continuous
                                // updates until the measurement ends or the page is left.
                                return false;
                            }
                        });
            }
        });
        // 每1分钟刷新一次测量时长
        durationRunnable = this::refreshDuration;
        // Starting values. pauseEvent must be false, not null, because refreshDuration and the
        // pause click unbox it.
        muEvent.setValue("0");
        toggleEvent.setValue(false);
        perimeterEvent.setValue("0");
        durationEvent.setValue("0");
        pauseEvent.setValue(false);
    }

    public Runnable durationRunnable;

    private void refreshDuration() {
        // While paused the loop stops posting itself; the next resume calls refreshDuration
        // directly to restart it.
        if (pauseEvent.getValue()) {
            return;
        }
        // runOnUi主线程运行，延迟1分钟
        durationEvent.setValue("" + calculateDuration());
        BaseApplication.getApp().runOnUiDelayed(durationRunnable, 60000);
    }

    private long calculateDuration() {
        // Active minutes, rounded down. For example, starting at 0 with 120000 ms paused and the
        // clock at 600000 gives (600000 - 0 - 120000) / 1000 / 60 = 8.
        return (BaseApplication.getApp().getCurrentTime() - startTime - offsetTime) / 1000 / 60;
    }

    /**
     * 初始化可能用到的数据
     */
    @Override
    public void initData() {
        // 存在已保存的测量数据，表示继续之前的测量
        if (aroundPerimeterMeasureDto != null) {
            // A saved run counts as already running and brings back its pause flag and total
            // offset.
            toggleEvent.setValue(true);
            pauseEvent.setValue(aroundPerimeterMeasureDto.isPaused);
            offsetTime = aroundPerimeterMeasureDto.offsetTime;
            if (aroundPerimeterMeasureDto.isPaused) {
                // The pause clock restarts at the current time, so the next resume adds only the
                // pause time from this point on.
                pauseTime = BaseApplication.getApp().getCurrentTime();
            }
        }
        isMeasuringEvent.setValue(toggleEvent.getValue());
        // startTime stays 0 unless a saved run was loaded, so a fresh page keeps its "0" duration.
        // This only shows the value and does not start the loop.
        if (startTime > 0) {
            durationEvent.setValue("" + calculateDuration());
        }
    }

    /**
     * 初始化页面使用到的参数
     */
    @Override
    public void initParam(Intent intent) {
        super.initParam(intent);
        // Null means there is no unfinished around-perimeter run, so startTime and the point list
        // are left as they are.
        aroundPerimeterMeasureDto = MeasureStore.getInstance().getSavedPerimeterMeasure();
        if (aroundPerimeterMeasureDto == null) {
            return;
        }
        startTime = aroundPerimeterMeasureDto.startTime;
        // GeoPoints集合
        List<LatLng> list = GeoPointParser.parse(aroundPerimeterMeasureDto.GEOPoints);
        // A null or empty parse leaves the list empty instead of failing.
        if (list != null && !list.isEmpty()) {
            latLngList.addAll(list);
        }
    }

    public void saveInfo() {
        // Saves the whole current state, including startTime, under the around-perimeter type so
        // that initParam can rebuild it later.
        MeasureStore.getInstance().startMeasureAt(MeasureType.AROUND_PERIMETER.type, area, perimeter, latLngList, startTime);
    }


    private void saveMeasure() {
        saveEvent.setValue(true);
    }

    /**
     * 更新测量得到的面积和周长
     */
    public void measure(String area, String perimeter) {
        if (isStop) {
            return;
        }
        this.area = area;
        this.perimeter = perimeter;
        // Fewer than three points cannot make an area, so every readout is cleared and nothing is
        // saved.
        if (latLngList.size() < 3) {
            squareMeterEvent.setValue(null);
            perimeterEvent.setValue(null);
            muEvent.setValue(null);
            hectareEvent.setValue(null);
            return;
        }
        // 保存数据
        saveInfo();
        squareMeterEvent.setValue(StringUtils.toText((Object) StringUtils.formatNumber((Object) area)));
        perimeterEvent.setValue(StringUtils.toText((Object) StringUtils.formatNumber((Object) perimeter)));
        // Mu and hectare are converted from the area string to two decimal places.
        muEvent.setValue(StringUtils.toText((Object) AreaUnitConverter.toMu(area, 2)));
        hectareEvent.setValue(StringUtils.toText((Object) AreaUnitConverter.toHectare(area, 2)));
    }


    public void refreshPoints(String geoPoints) {
        if (isStop) {
            return;
        }
        // An empty point string means the map was cleared, so the in-memory points and the saved
        // run are dropped together.
        if (TextUtils.isEmpty(geoPoints)) {
            latLngList.clear();
            MeasureStore.getInstance().clearMeasureState();
            return;
        }
        // Replaces the list with the parser's result instead of filling the old one, then saves
        // it.
        latLngList = GeoPointParser.parse(geoPoints);
        saveInfo();
    }

    public void remeasure() {
        // Resets to the not-started state. It stops the timer and the location observer, clears
        // the offset and readouts, and removes the saved run, so the next toggle click starts a
        // fresh run.
        latLngList.clear();
        BaseApplication.getApp().removeCallbacks(durationRunnable);
        LocationDispatcher.getInstance(BaseApplication.getApp()).removeObserver(locationObserver);
        toggleEvent.setValue(false);
        // Only a paused measurement is switched back, so the map gets no call after its clear otherwise.
        if (pauseEvent.getValue()) {
            pauseEvent.setValue(false);
        }
        offsetTime = 0;
        isMeasuringEvent.setValue(false);
        perimeterEvent.setValue("0");
        durationEvent.setValue("0");
        muEvent.setValue("0");
        MeasureStore.getInstance().clearMeasureState();
        // 统计 重新测量
        StatisticsTracker.LogEvent(getApplication(), StatisticsEvent.MEASURE_MAP_REMEASURE);
    }

    private void updatePauseInfo(boolean pause, long offsetTime) {
        MeasureStore.getInstance().updatePauseState(pause, offsetTime);
    }

    public void stopMeasure() {
        LocationDispatcher.getInstance(BaseApplication.getApp()).removeObserver(locationObserver);
        // 面积为空或不大于0时，将丢弃测量数据
        if (TextUtils.isEmpty(area) || Double.parseDouble(area) <= 0) {
            MeasureStore.getInstance().clearMeasureState();
            return;
        }
        // Sets the final mu and hectare values, then stops the duration loop and marks measuring
        // as finished.
        muEvent.setValue(StringUtils.toText((Object) AreaUnitConverter.toMu(area, 2)));
        hectareEvent.setValue(StringUtils.toText((Object) AreaUnitConverter.toHectare(area, 2)));
        BaseApplication.getApp().removeCallbacks(durationRunnable);
        isMeasuringEvent.setValue(false);
    }

    public FilteredCallback<View> onRemeasureClick;
    public FilteredCallback<View> onSaveClick;
    public FilteredCallback<View> onPauseClick;
    public FilteredCallback<View> onResetLocationClick;
    public FilteredCallback<View> onZoomInClick;
    public FilteredCallback<View> onZoomOutClick;
    public FilteredCallback<View> onToggleClick;

    @Override
    public void onDestroy() {
        // 移除定时测量时长的Runnable
        BaseApplication.getApp().removeCallbacks(durationRunnable);
        LocationDispatcher.getInstance(BaseApplication.getApp()).removeObserver(locationObserver);
        super.onDestroy();
    }
}
