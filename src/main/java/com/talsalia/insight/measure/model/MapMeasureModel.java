/*
 * Only binds BaseModel to MeasureApi through the constructor and declares no requests of its own.
 */
package com.talsalia.insight.measure.model;

import com.talsalia.common.base.BaseModel;

import app.measure.MeasureApi;

public class MapMeasureModel extends BaseModel<MeasureApi> {

    public MapMeasureModel() {
        super(MeasureApi.class);
    }
}
