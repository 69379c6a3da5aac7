/*
 * Base request plus the Id of the terminal measurement to fetch.
 */
package com.talsalia.insight.measure.entity.request;

import com.talsalia.common.base.BaseReq;

public class TerminalMeasureDetailReq extends BaseReq {
    public String Id;

}
