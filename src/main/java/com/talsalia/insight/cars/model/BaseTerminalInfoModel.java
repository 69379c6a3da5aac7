/*
 * Shared data source for the terminal screens. It wraps VehicleApi calls in request objects and
 * returns their Observables unchanged. It builds the work-type list locally from a string array.
 * It also overrides the base verification-code send so the request is keyed by terminal number.
 */
package com.talsalia.insight.cars.model;

import app.drawable.ArrayResourceIds;
import app.cars.api.VehicleApi;

import com.talsalia.common.base.BaseApplication;
import com.talsalia.common.base.BasePageEntity;
import com.talsalia.insight.cars.entity.request.DecryptTerminalCodeReq;
import com.talsalia.insight.cars.entity.request.VehicleVerificationCodeReq;
import com.talsalia.insight.cars.entity.response.Brand;
import com.talsalia.insight.cars.entity.response.VehicleTerminal;
import com.talsalia.insight.login.entity.resonse.VerificationCode;
import com.talsalia.insight.login.model.BaseVerificationCodeModel;
import com.talsalia.insight.measure.entity.dto.WorkType;
import com.talsalia.insight.measure.entity.request.WorkEquipmentListReq;
import com.talsalia.insight.measure.entity.response.Equipment;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class BaseTerminalInfoModel extends BaseVerificationCodeModel<VehicleApi> {

    public BaseTerminalInfoModel() {
        super(VehicleApi.class);
    }

    /**
     * The raw scanned text goes out as QrCode, and the API's VehicleTerminal stream is returned as
     * is.
     */
    public Observable<VehicleTerminal> getTerminal(String terminalCode) {
        DecryptTerminalCodeReq request = new DecryptTerminalCodeReq();
        request.QrCode = terminalCode;
        return api.verifyQrCode(request);
    }

    public Observable<BasePageEntity<Brand>> listBrand() {
        return api.getVehicleBrands();
    }


    /**
     * Codes are assigned by array position starting at 1, so an array of three names yields types
     * 1, 2 and 3. Reordering the array therefore changes the codes later sent as JobType by
     * listEquipment.
     */
    public Observable<List<WorkType>> listWorkType() {
        String[] workTypes = BaseApplication.getApp().getResources().getStringArray(ArrayResourceIds.common_work_type);
        List<WorkType> types = new ArrayList<>(workTypes.length);
        int type = 1;
        for(String name : workTypes) {
            types.add(new WorkType(name, type++));
        }

        return Observable.just(types);
    }

    public Observable<BasePageEntity<Equipment>> listEquipment(int workType) {
        WorkEquipmentListReq request = new WorkEquipmentListReq();
        request.JobType = workType;
        return api.getMachineTools(request);
    }

    @Override
    public Observable<VerificationCode> sendVerificationCode(String terminalNo) {
        VehicleVerificationCodeReq request = new VehicleVerificationCodeReq();
        request.TerminalNo = terminalNo;
        return api.sendBindVehicleCode(request);
    }
}
