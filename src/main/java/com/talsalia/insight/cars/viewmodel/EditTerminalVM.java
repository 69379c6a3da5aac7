/*
 * Edits an already bound terminal. vehicleId comes from the fragment arguments, and each time the
 * fragment becomes visible initData reloads the vehicle by that id. onCommitClick runs the same
 * checks as binding, minus the verification code, and sends a TerminalEditReq. A successful edit
 * posts event 4003, which VehicleInfoVM turns into editEvent false, and the screen stays open.
 */
package com.talsalia.insight.cars.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.talsalia.insight.cars.entity.request.TerminalEditReq;
import com.talsalia.insight.cars.entity.response.VehicleTerminal;
import com.talsalia.insight.cars.model.EditTerminalModel;
import com.talsalia.insight.measure.entity.dto.WorkType;
import com.talsalia.insight.measure.entity.response.Equipment;

import app.ui.callback.FilteredCallback;
import app.util.ToastUtil;
import app.drawable.StringResources;
import app.event.EventPoster;

import io.reactivex.rxjava3.core.Observable;

public class EditTerminalVM extends BaseTerminalInfoVM<EditTerminalModel> {
    public FilteredCallback<View> onCommitClick = new FilteredCallback<>(view -> {
        // The checks run in order, and the first missing value shows its toast and stops. Brand is
        // optional.
        if(terminalEvent.getValue() == null){
            ToastUtil.show(StringResources.cars_bind_terminal_code_empty);
            return;
        }
        if(TextUtils.isEmpty(vehicleNameEvent.getValue())){
            ToastUtil.show(StringResources.cars_bind_terminal_name_empty);
            return;
        }
        WorkType currentWorkType = currentWorkTypeEvent.getValue();
        if(currentWorkType == null){
            ToastUtil.show(StringResources.cars_bind_terminal_work_type_empty);
            return;
        }
        Equipment currentEquipment = currentEquipmentEvent.getValue();
        if(currentEquipment == null){
            ToastUtil.show(StringResources.cars_bind_terminal_equipment_empty);
            return;
        }
        // Gives -1 when the selected measure type is not in the list.
        int calcWayIndex = terminalMeasureTypeEvent.getValue().indexOf(currentMeasureTypeEvent.getValue());
        String width = widthEvent.getValue();
        TerminalEditReq req = new TerminalEditReq();
        req.Width = width;
        req.NickName = vehicleNameEvent.getValue();
        if(currentBrandEvent.getValue() != null)
            req.Brand = currentBrandEvent.getValue().Id;
        req.JobType = currentWorkType.type;
        req.MachineTool = currentEquipment.Id;
        req.TerminalNo = terminalEvent.getValue().terminal_no;
        req.VehicleId = terminalEvent.getValue().id;
        req.CalcWay = calcWayIndex;
        // Only success posts the event; no other state changes here.
        addSubscribe(model.edit(req),edited -> EventPoster.post(4003));
    });

    public EditTerminalVM(Application application) {
        super(application,new EditTerminalModel());
    }

    public String vehicleId;
    /**
     * When arguments are null, vehicleId stays null and getVehicleById receives null.
     */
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
        // Reloads on every visibility change, so returning to the fragment refreshes the data and
        // resets the width default first.
        initData();
    }

    @Override
    public Observable<VehicleTerminal> getTerminalInfo() {
        return model.getVehicleById(vehicleId);
    }

}
