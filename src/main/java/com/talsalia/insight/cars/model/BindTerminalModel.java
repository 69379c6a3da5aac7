/*
 * Adds the bind call to the shared terminal model, passing a prepared TerminalBindReq straight to
 * VehicleApi.
 */
package com.talsalia.insight.cars.model;

import com.talsalia.insight.cars.entity.request.TerminalBindReq;
import com.talsalia.insight.cars.entity.response.TerminalBind;

import io.reactivex.rxjava3.core.Observable;

public class BindTerminalModel extends BaseTerminalInfoModel {

    public Observable<TerminalBind> bind(TerminalBindReq request) {
        return api.bindVehicle(request);
    }
}
