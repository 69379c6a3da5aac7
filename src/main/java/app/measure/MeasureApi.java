/*
 * Retrofit interface for the area measurement service: every method is a POST to a path under
 * AreaCalc, and no request is sent until something subscribes to the returned Observable. Paged
 * lists come back wrapped in BasePageEntity, and simple flags or strings come back in BaseEntity.
 * Single objects, such as a save result or a terminal detail, come back unwrapped. Terminal
 * measurements are started, stopped, polled for status and listed, while app measurements are
 * saved, listed and deleted.
 */
package app.measure;

import com.talsalia.common.base.BaseEntity;
import com.talsalia.common.base.BasePageEntity;
import com.talsalia.common.base.BaseReq;
import com.talsalia.insight.measure.entity.request.AppMeasureDeleteReq;
import com.talsalia.insight.measure.entity.request.AppMeasureListReq;
import com.talsalia.insight.measure.entity.request.AppMeasureSaveReq;
import com.talsalia.insight.measure.entity.request.TerminalMeasureDetailReq;
import com.talsalia.insight.measure.entity.request.TerminalMeasureListReq;
import com.talsalia.insight.measure.entity.request.TerminalMeasureStartReq;
import com.talsalia.insight.measure.entity.request.TerminalMeasureStopReq;
import com.talsalia.insight.measure.entity.request.TerminalPointReq;
import com.talsalia.insight.measure.entity.request.WorkEquipmentListReq;
import com.talsalia.insight.measure.entity.response.AppMeasureRecord;
import com.talsalia.insight.measure.entity.response.AppMeasureSave;
import com.talsalia.insight.measure.entity.response.Equipment;
import com.talsalia.insight.measure.entity.response.TerminalInfo;
import com.talsalia.insight.measure.entity.response.TerminalMeasureRecord;
import com.talsalia.insight.measure.entity.response.TerminalMeasureResult;
import com.talsalia.insight.measure.entity.response.TerminalMeasureStart;
import com.talsalia.insight.measure.entity.response.TerminalPoint;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getTBoxVehicles and getServerTime send no body. The status call sends only the shared BaseReq
 * and returns TerminalMeasureResult items, the same type the terminal record adapter merges into
 * its rows by Id.
 */
public interface MeasureApi {

    /**
     * 获取终端列表
     */
    @POST("AreaCalc/GetTBoxVehicles")
    Observable<BasePageEntity<TerminalInfo>> getTBoxVehicles();

    /**
     * 获取计算结果
     */
    @POST("AreaCalc/GetServerAreaCalcStatus")
    Observable<BasePageEntity<TerminalMeasureResult>> getServerAreaCalcStatus(@Body BaseReq request);

    /**
     * 删除APP测量记录
     */
    @POST("AreaCalc/DeleteMobileAreaCalcItem")
    Observable<BaseEntity<Boolean>> deleteAppMeasure(@Body AppMeasureDeleteReq request);

    /**
     * 获取APP测量记录列表
     */
    @POST("AreaCalc/GetMobileAreaCalcItems")
    Observable<BasePageEntity<AppMeasureRecord>> getAppMeasureList(@Body AppMeasureListReq request);

    /**
     * 保存测量信息
     */
    @POST("AreaCalc/SaveMobileAreaCalc")
    Observable<AppMeasureSave> saveAppMeasure(@Body AppMeasureSaveReq request);

    /**
     * 获取终端测量详情
     */
    @POST("AreaCalc/GetServerAreaCalcDetail")
    Observable<TerminalMeasureRecord> getTerminalMeasureDetail(@Body TerminalMeasureDetailReq request);

    /**
     * 获取终端测量列表
     */
    @POST("AreaCalc/GetServerAreaCalcItems")
    Observable<BasePageEntity<TerminalMeasureRecord>> getTerminalMeasureList(@Body TerminalMeasureListReq request);

    /**
     * 开始终端测量
     */
    @POST("AreaCalc/StartServerAreaCalc")
    Observable<TerminalMeasureStart> startTerminalMeasure(@Body TerminalMeasureStartReq request);

    /**
     * 停止终端测量
     */
    @POST("AreaCalc/StopServerAreaCalc")
    Observable<Boolean> stopTerminalMeasure(@Body TerminalMeasureStopReq request);

    /**
     * 获取终端点列表
     */
    @POST("AreaCalc/GetTerminalPoints")
    Observable<BasePageEntity<TerminalPoint>> getTerminalPoints(@Body TerminalPointReq request);

    /**
     * 获取作业机具列表
     */
    @POST("AreaCalc/GetMachineTools")
    Observable<BasePageEntity<Equipment>> getMachineTools(@Body WorkEquipmentListReq request);

    /**
     * 获取服务器时间
     */
    @POST("AreaCalc/GetServerTime")
    Observable<BaseEntity<String>> getServerTime();
}
