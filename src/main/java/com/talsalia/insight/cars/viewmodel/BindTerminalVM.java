/*
 * Binds a terminal identified by a scanned QR code. The encrypted code comes from the launching
 * intent or from a scan result, and getTerminalInfo fetches the terminal with it. onBindClick
 * checks the selections and the verification code, then sends a TerminalBindReq. A scan is
 * requested through gotoScanEvent, and its result comes back through onActivityResult, which
 * reloads everything through initData. A successful bind posts event 4001 and closes the screen.
 */
package com.talsalia.insight.cars.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.talsalia.common.event.SingleLiveEvent;
import com.talsalia.insight.cars.entity.request.TerminalBindReq;
import com.talsalia.insight.cars.entity.response.VehicleTerminal;
import com.talsalia.insight.cars.model.BindTerminalModel;
import com.talsalia.insight.measure.entity.dto.WorkType;
import com.talsalia.insight.measure.entity.response.Equipment;

import app.ui.callback.FilteredCallback;
import app.util.ToastUtil;
import app.drawable.StringResources;
import app.event.EventPoster;
import app.core.scan.intent.IntentExtraKeys;

import io.reactivex.rxjava3.core.Observable;

public class BindTerminalVM extends BaseTerminalInfoVM<BindTerminalModel> {
    /**
     * The view must start the scan with this code so that onActivityResult recognizes the result.
     */
    public static final int REQUEST_CODE_SCAN_QR_CODE = 100;
    public SingleLiveEvent<Boolean> gotoScanEvent = new SingleLiveEvent<>();
    public FilteredCallback<View> onTerminalItemClick = new FilteredCallback<>(view -> gotoScanEvent.setValue(true));
    public FilteredCallback<View> onBindClick = new FilteredCallback<>(view -> {
        // The checks run in this order, and the first one that fails shows its toast and stops.
        // Brand is optional.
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
        String verificationCode = verificationCodeEvent.getValue();
        if(TextUtils.isEmpty(verificationCode)){
            ToastUtil.show(StringResources.cars_bind_terminal_verification_code_empty);
            return;
        }
        // Gives -1 if the selected measure type is not in the list. The list is set whenever a
        // terminal has loaded, which the first check ensures.
        int calcWayIndex = terminalMeasureTypeEvent.getValue().indexOf(currentMeasureTypeEvent.getValue());
        String width = widthEvent.getValue();
        TerminalBindReq req = new TerminalBindReq();
        req.Width = width;
        req.NickName = vehicleNameEvent.getValue();
        if(currentBrandEvent.getValue() != null)
            req.Brand = currentBrandEvent.getValue().Id;
        req.JobType = currentWorkType.type;
        req.MachineTool = currentEquipment.Id;
        req.VerifyCode = verificationCode;
        req.TerminalNo = terminalEvent.getValue().terminal_no;
        req.VehicleId = terminalEvent.getValue().id;
        req.CalcWay = calcWayIndex;
        addSubscribe(model.bind(req),bindData -> {
            // The event is posted before the screen closes.
            EventPoster.post(4001);
            finish();
        });
    });

    public BindTerminalVM(Application application) {
        super(application,new BindTerminalModel());
    }

    /**
     * Set from the launch intent and replaced by each successful scan.
     */
    public String encryptedCode;//二维码下终端编号加密后的信息

    @Override
    public void initParam(Intent data) {
        super.initParam(data);
        // Becomes null if the intent has no "terminalNo" extra.
        encryptedCode = data.getStringExtra("terminalNo");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan keeps the current code and data.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case REQUEST_CODE_SCAN_QR_CODE:
                // Replaces the code and reloads. initData also resets the width to 2.5 until the
                // new terminal's width arrives.
                encryptedCode = data.getStringExtra(IntentExtraKeys.SCAN_RESULT);
                initData();
                break;
        }
    }

    @Override
    public Observable<VehicleTerminal> getTerminalInfo() {
        return model.getTerminal(encryptedCode);
    }
}
