/*
 * Serves a terminal measurement that is still running. It reloads the record by id, fetches track
 * points for the terminal from a start time, and stops the measurement by id. The record supplies
 * the Id, TerminalNo and StartTime that the other two calls need.
 */
package com.talsalia.insight.measure.model;

import com.talsalia.common.base.BaseModel;
import com.talsalia.common.base.BasePageEntity;
import com.talsalia.insight.measure.entity.request.TerminalMeasureDetailReq;
import com.talsalia.insight.measure.entity.request.TerminalMeasureStopReq;
import com.talsalia.insight.measure.entity.request.TerminalPointReq;
import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;
import com.talsalia.insight.measure.entity.response.TerminalPoint;

import app.measure.MeasureApi;

import io.reactivex.rxjava3.core.Observable;

/**
 * 测亩中
 */
public class TerminalMeasuringModel extends BaseModel<MeasureApi> {

    public TerminalMeasuringModel() {
        super(MeasureApi.class);
    }

    //终端作业测亩详情
    public Observable<TerminalMeasureRecord> getTerminalRecord(String id) {
        TerminalMeasureDetailReq req = new TerminalMeasureDetailReq();
        req.Id = id;
        return api.getTerminalMeasureDetail(req);
    }

    public Observable<BasePageEntity<TerminalPoint>> listMeasurePoints(String terminalNo, String startTime)  {
        // Only the terminal and the start time are sent, with no end, as in
        // TerminalMeasureResultModel.
        TerminalPointReq req = new TerminalPointReq();
        req.StartTime = startTime;
        req.TerminalNo = terminalNo;
        return api.getTerminalPoints(req);
    }

    //停止测亩
    public Observable<Boolean> stopMeasure(String id) {
        // Only the Id goes into the stop request; the reply is a plain Boolean, not the
        // TerminalMeasureStop type.
        TerminalMeasureStopReq req = new TerminalMeasureStopReq();
        req.Id = id;
        return api.stopTerminalMeasure(req);
    }
}
