/*
 * Keeps the measurement type for the record-list screen. initParam reads the "measureType" int
 * extra and maps it through MeasureType, using TERMINAL's code when the extra is missing. The
 * account-book button raises a one-shot navigation event.
 */
package com.talsalia.insight.measure.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.talsalia.common.base.BaseViewModel;
import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.measure.entity.dto.MeasureType;
import com.talsalia.insight.measure.model.MeasureRecordListModel;

import app.ui.callback.FilteredCallback;

public class MeasureRecordListVM extends BaseViewModel<MeasureRecordListModel> {

    public MeasureType measureType;


    public SingleLiveEvent<Boolean> gotoAccountBookEvent = new SingleLiveEvent<>();

    public FilteredCallback<View> onAccountBookClick = new FilteredCallback<View>(view -> gotoAccountBookEvent.setValue(true));

    public MeasureRecordListVM(Application app) {
        super(app, new MeasureRecordListModel());

    }

    @Override
    public void initParam(Intent intent) {
        // The Intent carries the type as its int code, not as the enum, so getMeasureType changes
        // it back.
        measureType = MeasureType.getMeasureType(intent.getIntExtra("measureType", MeasureType.TERMINAL.type));
    }


}
