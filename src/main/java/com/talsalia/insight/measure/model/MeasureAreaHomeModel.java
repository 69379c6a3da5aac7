/*
 * Passes two ready-made requests to MeasureApi unchanged: one saves an app measurement and the
 * other starts a terminal measurement. Callers fill the request objects themselves.
 * SaveAppMeasureModel and TerminalMeasureModel, by contrast, build their requests from separate
 * arguments.
 */
package com.talsalia.insight.measure.model;

import com.talsalia.common.base.BaseModel;
import com.talsalia.insight.measure.entity.request.AppMeasureSaveReq;
import com.talsalia.insight.measure.entity.request.TerminalMeasureStartReq;
import com.talsalia.insight.measure.entity.response.AppMeasureSave;
import com.talsalia.insight.measure.entity.response.TerminalMeasureStart;

import app.measure.MeasureApi;

import io.reactivex.rxjava3.core.Observable;

public class MeasureAreaHomeModel extends BaseModel<MeasureApi> {

    public MeasureAreaHomeModel() {
        super(MeasureApi.class);
    }

    public Observable<AppMeasureSave> saveAppMeasure(AppMeasureSaveReq req){
        return api.saveAppMeasure(req);
    }

    /**
     * Calls startTerminalMeasure with the caller's request as is, without copying or checking any
     * field.
     */
    public Observable<TerminalMeasureStart> measureTerminal(TerminalMeasureStartReq req){
        return api.startTerminalMeasure(req);
    }
}
