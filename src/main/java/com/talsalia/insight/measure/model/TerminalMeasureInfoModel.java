package com.talsalia.insight.measure.model;

import com.talsalia.common.base.BaseModel;

import app.measure.MeasureApi;

/**
 * Wires up MeasureApi only.
 */
public class TerminalMeasureInfoModel extends BaseModel<MeasureApi> {
    public TerminalMeasureInfoModel() {
        super(MeasureApi.class);
    }

}
