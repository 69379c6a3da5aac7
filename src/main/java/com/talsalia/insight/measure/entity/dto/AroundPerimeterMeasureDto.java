/*
 * Extends the save request with a paused flag and two long time values, startTime and offsetTime.
 */
package com.talsalia.insight.measure.entity.dto;

import com.talsalia.insight.measure.entity.request.AppMeasureSaveReq;

public class AroundPerimeterMeasureDto extends AppMeasureSaveReq {

    public boolean isPaused;
    public long startTime;
    public long offsetTime;

}
