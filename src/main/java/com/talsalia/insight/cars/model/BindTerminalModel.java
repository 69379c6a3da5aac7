package com.talsalia.insight.cars.model;

import com.talsalia.insight.cars.entity.request.TerminalBindReq;
import com.talsalia.insight.cars.entity.response.TerminalBind;

import e.a.o.b.d_2;

/**
 * Adds the bind call on top of the shared terminal lookups.
 */
public class BindTerminalModel extends BaseTerminalInfoModel {

    public d_2<TerminalBind> bind(TerminalBindReq request) {
        return api.bindVehicle(request);
    }
}
