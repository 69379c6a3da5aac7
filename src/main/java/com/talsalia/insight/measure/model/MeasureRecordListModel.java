/*
 * Only passes MeasureApi.class to BaseModel and adds no requests of its own.
 */
package com.talsalia.insight.measure.model;

import com.talsalia.common.base.BaseModel;

import app.measure.MeasureApi;

public class MeasureRecordListModel extends BaseModel<MeasureApi> {
    public MeasureRecordListModel() {
        super(MeasureApi.class);
    }
}
