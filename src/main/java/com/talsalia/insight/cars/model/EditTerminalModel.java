/*
 * Adds vehicle editing and lookup by id to the shared terminal model; both calls only forward to
 * VehicleApi.
 */
package com.talsalia.insight.cars.model;

import com.talsalia.insight.cars.entity.request.TerminalEditReq;
import com.talsalia.insight.cars.entity.request.VehicleReq;
import com.talsalia.insight.cars.entity.response.VehicleTerminal;

import io.reactivex.rxjava3.core.Observable;

public class EditTerminalModel extends BaseTerminalInfoModel {

    public Observable<Object> edit(TerminalEditReq request) {
        return api.editVehicle(request);
    }

    /**
     * Wraps the id in a VehicleReq in the same way as TerminalInfoModel.
     */
    public Observable<VehicleTerminal> getVehicleById(String vehicleId) {
        VehicleReq req = new VehicleReq();
        req.VehicleId = vehicleId;
        return api.getVehicleById(req);
    }
}
