/*
 * Holds the vehicle screen's id from the arguments and turns posted events into editEvent: 4002,
 * posted by the terminal info edit click, sets it true, and 4003, posted after a successful edit,
 * sets it false.
 */
package com.talsalia.insight.cars.viewmodel;

import android.app.Application;
import android.os.Bundle;

import com.talsalia.common.base.BaseViewModel;
import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.cars.model.VehicleInfoModel;

import app.event.EventMessage;

public class VehicleInfoVM extends BaseViewModel<VehicleInfoModel> {
    public SingleLiveEvent<Boolean> editEvent = new SingleLiveEvent<>();

    public VehicleInfoVM(Application application) {
        super(application, new VehicleInfoModel());
    }

    public String vehicleId;

    @Override
    public void initParamFromArguments(Bundle arguments) {
        super.initParamFromArguments(arguments);
        if (arguments != null) {
            this.vehicleId = arguments.getString("vehicleId");
        }
    }

    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);
        // Codes other than 4002 and 4003 leave editEvent unchanged.
        switch (event.getCode()) {
            case 4002:
                editEvent.setValue(true);
                break;
            case 4003:
                editEvent.setValue(false);
                break;
        }
    }
}
