/*
 * Shows the details of a terminal bound to a vehicle, loading it by vehicleId from the arguments
 * and reloading each time the fragment becomes visible. The edit click posts event 4002, which
 * VehicleInfoVM maps to editEvent true. The unbind and QR clicks only signal the view.
 * unbindVehicle sends the vehicle id and the loaded terminal's number, then closes the screen on
 * success.
 */
package com.talsalia.insight.cars.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.cars.entity.response.VehicleTerminal;
import com.talsalia.insight.cars.model.TerminalInfoModel;

import app.ui.callback.FilteredCallback;
import app.event.EventPoster;

import io.reactivex.rxjava3.core.Observable;

public class TerminalInfoVM extends BaseTerminalInfoVM<TerminalInfoModel> {

    public SingleLiveEvent<Boolean> unbindEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> qrCodeEvent = new SingleLiveEvent<>();
    public FilteredCallback<View> onEditClick = new FilteredCallback<>(view -> EventPoster.post(4002));
    public FilteredCallback<View> onUnbindClick = new FilteredCallback<>(view -> unbindEvent.setValue(true));
    public FilteredCallback<View> onQrCodeClick = new FilteredCallback<>(view -> qrCodeEvent.setValue(true));

    public TerminalInfoVM(Application application) {
        super(application, new TerminalInfoModel());
    }

    @Override
    public Observable<VehicleTerminal> getTerminalInfo() {
        return model.getVehicleById(vehicleId);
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
    public void onFragmentVisible() {
        super.onFragmentVisible();
        initData();
    }

    public void unbindVehicle(){
        // Requires a loaded terminal, because terminalEvent's value is dereferenced directly for
        // terminal_no.
        addSubscribe(model.unbindVehicle(vehicleId, terminalEvent.getValue().terminal_no),unbind -> {
            finish();
        });
    }
}
