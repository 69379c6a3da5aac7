/*
 * Loads the result of one terminal measurement: the record by id, and the terminal's track points
 * starting at a given time. The record carries TerminalNo and StartTime, the two inputs that
 * listMeasurePoints takes.
 */
package com.talsalia.insight.measure.model;

import com.talsalia.common.base.BaseModel;
import com.talsalia.common.base.BasePageEntity;
import com.talsalia.insight.measure.entity.request.TerminalMeasureDetailReq;
import com.talsalia.insight.measure.entity.request.TerminalPointReq;
import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;
import com.talsalia.insight.measure.entity.response.TerminalPoint;

import app.measure.MeasureApi;

import io.reactivex.rxjava3.core.Observable;

/**
 * 终端测亩结果
 */
public class TerminalMeasureResultModel extends BaseModel<MeasureApi> {

    public TerminalMeasureResultModel() {
        super(MeasureApi.class);
    }

    //终端作业测亩详情
    public Observable<TerminalMeasureRecord> getTerminalRecord(String id) {
        TerminalMeasureDetailReq req = new TerminalMeasureDetailReq();
        req.Id = id;
        return api.getTerminalMeasureDetail(req);
    }


    /**
     * 终端作业轨迹点列表
     */
    public Observable<BasePageEntity<TerminalPoint>> listMeasurePoints(String terminalNo, String startTime)  {
        // No EndTime is set, unlike TerminalMeasureDetailModel.listMeasurePoints, so the request
        // carries only a start time and a terminal.
        TerminalPointReq req = new TerminalPointReq();
        req.StartTime = startTime;
        req.TerminalNo = terminalNo;
        return api.getTerminalPoints(req);
    }

}
