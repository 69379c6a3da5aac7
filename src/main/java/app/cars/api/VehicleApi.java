package app.cars.api;

import com.talsalia.common.base.BasePageEntity;
import com.talsalia.insight.cars.entity.request.DecryptTerminalCodeReq;
import com.talsalia.insight.cars.entity.request.TerminalBindReq;
import com.talsalia.insight.cars.entity.request.TerminalEditReq;
import com.talsalia.insight.cars.entity.request.VehicleReq;
import com.talsalia.insight.cars.entity.request.VehicleUnbindReq;
import com.talsalia.insight.cars.entity.request.VehicleVerificationCodeReq;
import com.talsalia.insight.cars.entity.response.Brand;
import com.talsalia.insight.cars.entity.response.TerminalBind;
import com.talsalia.insight.cars.entity.response.VehicleTerminal;
import com.talsalia.insight.login.entity.resonse.VerificationCode;
import com.talsalia.insight.measure.entity.request.WorkEquipmentListReq;
import com.talsalia.insight.measure.entity.response.Equipment;

import e.a.o.b.d_2;

import j.a0.a_2;
import j.a0.l_2;

/**
 * Vehicle and terminal calls; each posts its request as the body to the annotated path, and
 * getVehicleBrands sends no body.
 */
public interface VehicleApi {

    //解密终端二维码
    @l_2("AreaCalc/VerifyQrCode")
    d_2<VehicleTerminal> verifyQrCode(@a_2 DecryptTerminalCodeReq request);
    //绑定车辆
    @l_2("AreaCalc/BindVehicle")
    d_2<TerminalBind> bindVehicle(@a_2 TerminalBindReq request);
    //编辑车辆
    @l_2("AreaCalc/EditVehicle")
    d_2<Object> editVehicle(@a_2 TerminalEditReq request);
    //根据ID获取车辆信息
    @l_2("AreaCalc/GetVehicleById")
    d_2<VehicleTerminal> getVehicleById(@a_2 VehicleReq request);
    //车辆解绑
    @l_2("AreaCalc/UnBindVehicle")
    d_2<Object> unbindVehicle(@a_2 VehicleUnbindReq request);
    //发送车辆绑定验证码
    @l_2("AreaCalc/SendCodeForBindVehicle")
    d_2<VerificationCode> sendBindVehicleCode(@a_2 VehicleVerificationCodeReq request);
    //获取机具列表
    @l_2("AreaCalc/GetMachineTools")
    d_2<BasePageEntity<Equipment>> getMachineTools(@a_2 WorkEquipmentListReq request);
    //获取车辆品牌列表
    @l_2("AreaCalc/GetVehicleBrand")
    d_2<BasePageEntity<Brand>> getVehicleBrands();
}
