/*
 * Pages through terminal measurement records through BaseListModel's list hook. It also asks, as a
 * separate call, for the calculation status of measurements, which comes back as Id and Percent
 * pairs. Both calls use the MeasureApi held by the base class.
 */
package com.talsalia.insight.measure.model;

import com.talsalia.common.base.BaseListModel;
import com.talsalia.common.base.BasePageEntity;
import com.talsalia.common.base.BasePageListReq;
import com.talsalia.common.base.BaseReq;
import com.talsalia.insight.measure.entity.request.TerminalMeasureListReq;
import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;
import com.talsalia.insight.measure.entity.response.TerminalMeasureResult;

import app.measure.MeasureApi;

import io.reactivex.rxjava3.core.Observable;

public class TerminalMeasureRecordModel extends BaseListModel<MeasureApi, TerminalMeasureRecord> {
    public TerminalMeasureRecordModel() {
        super(MeasureApi.class);
    }

    @Override
    public Observable<BasePageEntity<TerminalMeasureRecord>> list(BasePageListReq req) {
        // Only PageIndex and PageSize are copied; unlike the app record list, no Type is set.
        TerminalMeasureListReq request = new TerminalMeasureListReq();
        request.PageIndex = req.PageIndex;
        request.PageSize = req.PageSize;
        return api.getTerminalMeasureList(request);
    }

    /**
     * 查询终端作业测亩结果状态
     */
    public Observable<BasePageEntity<TerminalMeasureResult>> listResult()  {
        // A bare BaseReq is sent, so the status query names no record and no terminal.
        BaseReq req = new BaseReq();
        return api.getServerAreaCalcStatus(req);
    }

}
