/*
 * Adds no methods; it only binds BaseModel to MeasureApi by passing MeasureApi.class to the base
 * constructor.
 */
package com.talsalia.insight.measure.model;

import com.talsalia.common.base.BaseModel;

import app.measure.MeasureApi;

public class AroundPerimeterMeasureModel extends BaseModel<MeasureApi> {
    public AroundPerimeterMeasureModel() {
        super(MeasureApi.class);
    }

}
