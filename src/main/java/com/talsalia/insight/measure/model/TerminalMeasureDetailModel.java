/*
 * Backs a terminal measurement detail view. It fetches one record by id, fetches a terminal's
 * track points between two times, and starts a new measurement with settings copied from a record.
 * getTerminalRecord and measure both use TerminalMeasureRecord, so a record fetched here can be
 * passed straight back to request a fresh calculation.
 */
package com.talsalia.insight.measure.model;

import com.talsalia.common.base.BaseModel;
import com.talsalia.common.base.BasePageEntity;
import com.talsalia.insight.measure.entity.request.TerminalMeasureDetailReq;
import com.talsalia.insight.measure.entity.request.TerminalMeasureStartReq;
import com.talsalia.insight.measure.entity.request.TerminalPointReq;
import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;
import com.talsalia.insight.measure.entity.response.TerminalMeasureStart;
import com.talsalia.insight.measure.entity.response.TerminalPoint;

import app.measure.MeasureApi;

import io.reactivex.rxjava3.core.Observable;

public class TerminalMeasureDetailModel extends BaseModel<MeasureApi> {
    public TerminalMeasureDetailModel() {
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
    public Observable<BasePageEntity<TerminalPoint>> listMeasurePoints(String terminalNo, String startTime, String endTime)  {
        // Unlike the two-argument versions in the result and measuring models, this version also
        // sets EndTime; all three values are sent as given.
        TerminalPointReq req = new TerminalPointReq();
        req.StartTime = startTime;
        req.EndTime = endTime;
        req.TerminalNo = terminalNo;
        return api.getTerminalPoints(req);
    }

    //按记录重新请求测亩
    public Observable<TerminalMeasureStart> measure(TerminalMeasureRecord record) {
        // Copies timing, vehicle, terminal, tool, width and job type from the record; Id, Area,
        // Status and AccountBook are not sent.
        TerminalMeasureStartReq req = new TerminalMeasureStartReq();
        req.StartTime = record.StartTime;
        req.EndTime = record.EndTime;
        req.VehicleNo = record.VehicleNo;
        req.TerminalNo = record.TerminalNo;
        req.VehicleId = record.VehicleId;
        req.MachineTool = record.MachineTool;
        req.Width = record.Width;
        req.JobType = record.JobType;
        return api.startTerminalMeasure(req);
    }
}
