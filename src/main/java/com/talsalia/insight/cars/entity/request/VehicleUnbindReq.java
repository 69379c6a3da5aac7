/*
 * Request to unbind the vehicles in VehicleIds from TerminalNo.
 */
package com.talsalia.insight.cars.entity.request;

import com.talsalia.common.base.BaseReq;

public class VehicleUnbindReq extends BaseReq {
    public String VehicleIds;

    public String TerminalNo;
}
