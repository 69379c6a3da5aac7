/*
 * Request naming one vehicle by its VehicleId, for a lookup.
 */
package com.talsalia.insight.cars.entity.request;

import com.talsalia.common.base.BaseReq;

public class VehicleReq extends BaseReq {
    public String VehicleId;
}
