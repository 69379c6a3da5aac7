/*
 * Supplies paged lists of app measurement records and deletes a record by id. Both go through the
 * MeasureApi api field inherited from BaseListModel, which is given MeasureApi.class in the
 * constructor.
 */
package com.talsalia.insight.measure.model;

import com.talsalia.common.base.BaseEntity;
import com.talsalia.common.base.BaseListModel;
import com.talsalia.common.base.BasePageEntity;
import com.talsalia.common.base.BasePageListReq;
import com.talsalia.insight.measure.entity.request.AppMeasureDeleteReq;
import com.talsalia.insight.measure.entity.request.AppMeasureListReq;
import com.talsalia.insight.measure.entity.response.AppMeasureRecord;

import app.measure.MeasureApi;

import io.reactivex.rxjava3.core.Observable;

public class AppMeasureRecordModel extends BaseListModel<MeasureApi, AppMeasureRecord> {
    public AppMeasureRecordModel() {
        super(MeasureApi.class);
    }

    @Override
    public Observable<BasePageEntity<AppMeasureRecord>> list(BasePageListReq req) {
        // Only the paging values are copied from the generic request into the endpoint-specific
        // one; nothing else in req is forwarded.
        AppMeasureListReq request = new AppMeasureListReq();
        request.PageIndex = req.PageIndex;
        request.PageSize = req.PageSize;
        // Type is set to -1 on every call rather than taken from the caller.
        request.Type = -1;
        return api.getAppMeasureList(request);
    }

    /**
     * 删除
     */
    public Observable<BaseEntity<Boolean>> deleteRecord(String id) {
        // The id is wrapped as given; a null or empty id is sent without any check.
        AppMeasureDeleteReq req = new AppMeasureDeleteReq();
        req.id = id;
        return api.deleteAppMeasure(req);
    }
}
