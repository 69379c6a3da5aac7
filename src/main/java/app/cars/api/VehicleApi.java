/*
 * Declares the Retrofit endpoints for vehicle terminals. Each method POSTs its request object as
 * the JSON body to a relative path and returns the call as an Observable of the parsed response.
 * The calls cover decoding a terminal QR code, sending a bind verification code, binding, editing,
 * fetching and unbinding a vehicle, and loading the machine tool and brand lists used by the edit
 * form. Nothing is sent until a subscriber subscribes to the returned Observable.
 */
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

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * editVehicle and unbindVehicle return Observable<Object>, so callers get no typed payload from
 * them. getVehicleBrands is the only method without a request body.
 */
public interface VehicleApi {

    //解密终端二维码
    @POST("AreaCalc/VerifyQrCode")
    Observable<VehicleTerminal> verifyQrCode(@Body DecryptTerminalCodeReq request);
    //绑定车辆
    @POST("AreaCalc/BindVehicle")
    Observable<TerminalBind> bindVehicle(@Body TerminalBindReq request);
    //编辑车辆
    @POST("AreaCalc/EditVehicle")
    Observable<Object> editVehicle(@Body TerminalEditReq request);
    //根据ID获取车辆信息
    @POST("AreaCalc/GetVehicleById")
    Observable<VehicleTerminal> getVehicleById(@Body VehicleReq request);
    //车辆解绑
    @POST("AreaCalc/UnBindVehicle")
    Observable<Object> unbindVehicle(@Body VehicleUnbindReq request);
    //发送车辆绑定验证码
    @POST("AreaCalc/SendCodeForBindVehicle")
    Observable<VerificationCode> sendBindVehicleCode(@Body VehicleVerificationCodeReq request);
    //获取机具列表
    @POST("AreaCalc/GetMachineTools")
    Observable<BasePageEntity<Equipment>> getMachineTools(@Body WorkEquipmentListReq request);
    //获取车辆品牌列表
    @POST("AreaCalc/GetVehicleBrand")
    Observable<BasePageEntity<Brand>> getVehicleBrands();
}
