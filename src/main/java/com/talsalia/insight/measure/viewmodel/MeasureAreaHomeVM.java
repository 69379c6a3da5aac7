/*
 * Entry screen for the area-measuring section. Each of the three mode buttons publishes a
 * navigation event unless measuringEvent is true, in which case it shows a "measuring" toast
 * instead. measuringEvent starts false in the constructor. onResume calls checkTerminalMeasuring
 * each time the screen comes back. The records button always publishes its event.
 */
package com.talsalia.insight.measure.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.talsalia.common.base.BaseViewModel;
import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.measure.model.MeasureAreaHomeModel;

import app.drawable.StringResources;
import app.ui.callback.FilteredCallback;
import app.util.ToastUtil;

public class MeasureAreaHomeVM extends BaseViewModel<MeasureAreaHomeModel> {

    public SingleLiveEvent<Boolean> gotoTerminalMeasureEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> gotoAroundPerimeterMeasureEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> gotoMapMeasureEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> gotoMeasureRecordsEvent = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> measuringEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasHistoryEvent = new MutableLiveData<>();

    public FilteredCallback<View> onTerminalMeasureClick = new FilteredCallback<View>(view -> {
        // getValue is unboxed, so measuringEvent must never hold null; the constructor sets it to
        // false for this reason.
        if (measuringEvent.getValue()) {
            ToastUtil.show(StringResources.measure_area_home_tips_measuring);
            return;
        }
        gotoTerminalMeasureEvent.setValue(true);
    });

    public FilteredCallback<View> onMeasureTipsClick = new FilteredCallback<View>(view -> {
    });

    public FilteredCallback<View> onAroundMeasureClick = new FilteredCallback<View>(view -> {
        if (measuringEvent.getValue()) {
            ToastUtil.show(StringResources.measure_area_home_tips_measuring);
            return;
        }
        gotoAroundPerimeterMeasureEvent.setValue(true);
    });

    public FilteredCallback<View> onMapMeasureClick = new FilteredCallback<View>(view -> {
        if (measuringEvent.getValue()) {
            ToastUtil.show(StringResources.measure_area_home_tips_measuring);
            return;
        }
        gotoMapMeasureEvent.setValue(true);
    });
    /**
     * Unlike the mode buttons, opening the records is not blocked while a measurement is running.
     */
    public FilteredCallback<View> onRecordClick = new FilteredCallback<View>(view -> gotoMeasureRecordsEvent.setValue(true));

    public MeasureAreaHomeVM(Application app) {
        super(app, new MeasureAreaHomeModel());
        // Must be set before any click because the three mode handlers unbox this value.
        measuringEvent.setValue(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkTerminalMeasuring();
    }

    private void checkTerminalMeasuring() {

    }
}
