/*
 * Gathers what is needed to start a terminal measurement: the server time, the terminal vehicle
 * list, the machine tools for a job type, and the locally numbered work types. It also holds the
 * start call itself and a lookup of one record by id. Each network method forwards a request to
 * MeasureApi and returns its Observable; listWorkType reads app resources instead of the network.
 */
package com.talsalia.insight.measure.model;

import com.talsalia.common.base.BaseApplication;
import com.talsalia.common.base.BaseEntity;
import com.talsalia.common.base.BaseModel;
import com.talsalia.common.base.BasePageEntity;
import com.talsalia.insight.measure.entity.dto.WorkType;
import com.talsalia.insight.measure.entity.request.TerminalMeasureDetailReq;
import com.talsalia.insight.measure.entity.request.TerminalMeasureStartReq;
import com.talsalia.insight.measure.entity.request.WorkEquipmentListReq;
import com.talsalia.insight.measure.entity.response.Equipment;
import com.talsalia.insight.measure.entity.response.TerminalInfo;
import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;
import com.talsalia.insight.measure.entity.response.TerminalMeasureStart;

import app.drawable.ArrayResourceIds;
import app.measure.MeasureApi;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class TerminalMeasureModel extends BaseModel<MeasureApi> {

    public TerminalMeasureModel() {
        super(MeasureApi.class);
    }

    /**
     * 获取服务器时间
     */
    public Observable<BaseEntity<String>> getServerTime() {
        // The server time arrives as a String inside BaseEntity; nothing here parses it or
        // compares it with the device clock.
        return api.getServerTime();
    }

    /**
     * 终端车辆列表
     */
    public Observable<BasePageEntity<TerminalInfo>> listTerminalInfo()  {
        // Takes no arguments and builds no request object; the result is a paged wrapper of
        // TerminalInfo.
        return api.getTBoxVehicles();
    }

    // 测亩
    public Observable<TerminalMeasureStart> startMeasure(int jobType, String width, int machineTool,
                                                         String vehicleId, String vehicleNo, String terminalNo) {
        // Width is a string passed as given, and StartTime and EndTime are not set, unlike
        // TerminalMeasureDetailModel.measure, which copies them from a record.
        TerminalMeasureStartReq req = new TerminalMeasureStartReq();
        req.JobType = jobType;
        req.Width = width;
        req.MachineTool = machineTool;
        req.VehicleId = vehicleId;
        req.VehicleNo = vehicleNo;
        req.TerminalNo = terminalNo;
        return api.startTerminalMeasure(req);
    }

    //终端作业测亩详情
    public Observable<TerminalMeasureRecord> getTerminalRecord(String id) {
        TerminalMeasureDetailReq req = new TerminalMeasureDetailReq();
        req.Id = id;
        return api.getTerminalMeasureDetail(req);
    }


    // 机具列表
    public Observable<BasePageEntity<Equipment>> listEquipment(int jobType) {
        // Only JobType is set on this request; no paging values are filled in.
        WorkEquipmentListReq request = new WorkEquipmentListReq();
        request.JobType = jobType;
        return api.getMachineTools(request);
    }

    // 终端作业业务类型
    public Observable<List<WorkType>> listWorkType() {
        String[] workTypes = BaseApplication.getApp().getResources().getStringArray(ArrayResourceIds.common_work_type);
        List<WorkType> workTypeList = new ArrayList<>(workTypes.length);
        // Numbering starts at 1 and follows array order, so the third string gets code 3.
        // SaveAppMeasureModel holds the same loop, and the two must stay in step.
        int i = 1;
        for (String workType:workTypes) {
            workTypeList.add(new WorkType(workType,i++));
        }
        // Emits the list built above once; the resource array was already read when this method
        // ran.
        return Observable.just(workTypeList);
    }
}
