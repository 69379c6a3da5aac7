/*
 * Model bound to VehicleApi that adds no members of its own.
 */
package com.talsalia.insight.cars.model;

import app.cars.api.VehicleApi;

import com.talsalia.common.base.BaseModel;

public class VehicleInfoModel extends BaseModel<VehicleApi> {
}
