/*
 * Builds the save request for an app measurement from separate arguments and sends it through
 * MeasureApi. It also turns the work type string array in the resources into numbered WorkType
 * entries. The work type list comes from local resources, not the network, and is emitted as a
 * single value.
 */
package com.talsalia.insight.measure.model;

import com.talsalia.common.base.BaseApplication;
import com.talsalia.common.base.BaseModel;
import com.talsalia.insight.measure.entity.dto.WorkType;
import com.talsalia.insight.measure.entity.request.AppMeasureSaveReq;
import com.talsalia.insight.measure.entity.response.AppMeasureSave;

import app.drawable.ArrayResourceIds;
import app.measure.MeasureApi;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class SaveAppMeasureModel extends BaseModel<MeasureApi> {

    public SaveAppMeasureModel() {
        super(MeasureApi.class);
    }

    public Observable<AppMeasureSave> saveAppMeasure(String landName, int jobType,String price,
                                                     String remark, String accountsReceived, String area,
                                                     String girth,String GEOPoints,int flag,int type){
        // Each argument is copied to its request field without parsing, so area, girth and price
        // leave as the caller's strings.
        AppMeasureSaveReq req = new AppMeasureSaveReq();
        req.LandName = landName;
        req.JobType = jobType;
        req.Price = price;
        req.Remark = remark;
        req.AccountsReceived = accountsReceived;
        req.Girth = girth;
        req.GEOPoints = GEOPoints;
        req.Area = area;
        req.Flag = flag;
        req.Type = type;
        return api.saveAppMeasure(req);
    }

    // 终端作业业务类型
    public Observable<List<WorkType>> listWorkType() {
        String[] workTypes = BaseApplication.getApp().getResources().getStringArray(ArrayResourceIds.common_work_type);
        List<WorkType> workTypeList = new ArrayList<>(workTypes.length);
        // Codes start at 1 and follow array order: for entries A, B, C the list is (A,1), (B,2),
        // (C,3).
        int i = 1;
        for (String workType:workTypes) {
            workTypeList.add(new WorkType(workType,i++));
        }
        // Observable.just emits the list that is already built, once, and then completes; the
        // resources were read during this method call, not on subscribe.
        return Observable.just(workTypeList);
    }
}
