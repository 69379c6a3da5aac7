/*
 * Collects a name, a work type and an optional price, remark and amount for a finished
 * measurement. It submits them with the area, perimeter, points and type taken from the launching
 * Intent. initData loads the work-type choices. On commit, the name and work type are first
 * written into the measurement held by MeasureStore, then the save request is sent, and only when
 * it succeeds is the stored state cleared and saveEvent raised.
 */
package com.talsalia.insight.measure.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.accountbook.viewmodel.BaseAccountBookVM;
import com.talsalia.insight.measure.entity.dto.AppMeasureType;
import com.talsalia.insight.measure.entity.dto.MeasureType;
import com.talsalia.insight.measure.entity.dto.WorkType;
import com.talsalia.insight.measure.entity.request.AppMeasureSaveReq;
import com.talsalia.insight.measure.model.SaveAppMeasureModel;

import app.measure.store.MeasureStore;
import app.ui.callback.FilteredCallback;

import java.util.List;

public class SaveAppMeasureVM extends BaseAccountBookVM<SaveAppMeasureModel> {

    public SingleLiveEvent<String> nameEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<WorkType> workTypeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<WorkType>> workTypeListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> saveEvent = new SingleLiveEvent<>();
    public FilteredCallback<View> onCommitClick = new FilteredCallback<View>(view -> {
        String name = nameEvent.getValue();
        String price = priceEvent.getValue();
        String remark = remarkEvent.getValue();
        String realAmount = realAmountEvent.getValue();
        // A work type must be selected before commit, since getValue() returning null would throw
        // here.
        int workType = workTypeEvent.getValue().type;
        // Blank optional fields become null, so empty and missing input reach the model as the
        // same value.
        if (TextUtils.isEmpty(price)) {
            price = null;
        }
        if (TextUtils.isEmpty(remark)) {
            remark = null;
        }
        if (TextUtils.isEmpty(realAmount)) {
            realAmount = null;
        }
        // 更新测量数据的项目名称和作业内容并保存
        AppMeasureSaveReq appMeasureSaveReq = MeasureStore.getInstance().getSavedMeasure();
        // The stored measurement gets the chosen name and work type before the request, so the
        // values are kept locally even if the request fails.
        if (appMeasureSaveReq != null) {
            appMeasureSaveReq.LandName = name;
            appMeasureSaveReq.JobType = workType;
        }
        MeasureStore.getInstance().saveMeasure(appMeasureSaveReq);
        addSubscribe(view, model.saveAppMeasure(name,
                workType,
                price,
                remark,
                realAmount,
                this.area, this.perimeter, this.geoPoints, this.createAccountBook, this.measureType), res -> {
            // The stored measurement is cleared only after a successful save; if the request fails
            // it stays in MeasureStore.
            MeasureStore.getInstance().clearMeasureState();
            saveEvent.setValue(true);
        });
    });

    public String area;
    public String perimeter;
    public String geoPoints;
    public int measureType;
    /**
     * Starts at 1 and is passed to the save request unchanged unless something outside this class
     * sets it.
     */
    public int createAccountBook = 1;

    public SaveAppMeasureVM(Application app) {
        super(app, new SaveAppMeasureModel());
    }

    @Override
    public void initData() {
        addSubscribe(model.listWorkType(), res -> {
            workTypeListEvent.setValue(res);
        });
    }

    @Override
    public void initParam(Intent intent) {
        area = intent.getStringExtra("area");
        perimeter = intent.getStringExtra("perimeter");
        geoPoints = intent.getStringExtra("geoPoints");
        // The Intent gives a MeasureType code, with MAP as the default, which is then turned into
        // the matching AppMeasureType code that the save request uses.
        measureType = intent.getIntExtra("measureType", MeasureType.MAP.type);
        measureType = AppMeasureType.getAppMeasureType(MeasureType.getMeasureType(measureType)).type;
    }
}
