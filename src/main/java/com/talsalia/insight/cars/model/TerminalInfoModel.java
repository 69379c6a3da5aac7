/*
 * Adds fetching one vehicle by id, and unbinding vehicles from a terminal, to the shared terminal
 * model.
 */
package com.talsalia.insight.cars.model;

import com.talsalia.insight.cars.entity.request.VehicleReq;
import com.talsalia.insight.cars.entity.request.VehicleUnbindReq;
import com.talsalia.insight.cars.entity.response.VehicleTerminal;

import io.reactivex.rxjava3.core.Observable;

public class TerminalInfoModel extends BaseTerminalInfoModel {
    public Observable<VehicleTerminal> getVehicleById(String vehicleId) {
        VehicleReq req = new VehicleReq();
        req.VehicleId = vehicleId;
        return api.getVehicleById(req);
    }

    /**
     * vehicleIds is a single string sent unchanged as VehicleIds, so any joining of several ids
     * must happen before this call.
     */
    public Observable<Object> unbindVehicle(String vehicleIds, String terminalNo) {
        VehicleUnbindReq req = new VehicleUnbindReq();
        req.VehicleIds = vehicleIds;
        req.TerminalNo = terminalNo;
        return api.unbindVehicle(req);
    }
}
