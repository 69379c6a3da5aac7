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

import e.a.o.b.d_2;

import j.a0.a_2;
import j.a0.l_2;

/**
 * Paths are relative to the client's base address; every call returns a stream type, so nothing
 * runs until it is subscribed.
 */
public interface MeasureApi {

    /**
     * 获取终端列表
     */
    @l_2("AreaCalc/GetTBoxVehicles")
    d_2<BasePageEntity<TerminalInfo>> getTBoxVehicles();

    /**
     * 获取计算结果
     */
    @l_2("AreaCalc/GetServerAreaCalcStatus")
    d_2<BasePageEntity<TerminalMeasureResult>> getServerAreaCalcStatus(@a_2 BaseReq request);

    /**
     * 删除APP测量记录
     */
    @l_2("AreaCalc/DeleteMobileAreaCalcItem")
    d_2<BaseEntity<Boolean>> deleteAppMeasure(@a_2 AppMeasureDeleteReq request);

    /**
     * 获取APP测量记录列表
     */
    @l_2("AreaCalc/GetMobileAreaCalcItems")
    d_2<BasePageEntity<AppMeasureRecord>> getAppMeasureList(@a_2 AppMeasureListReq request);

    /**
     * 保存测量信息
     */
    @l_2("AreaCalc/SaveMobileAreaCalc")
    d_2<AppMeasureSave> saveAppMeasure(@a_2 AppMeasureSaveReq request);

    /**
     * 获取终端测量详情
     */
    @l_2("AreaCalc/GetServerAreaCalcDetail")
    d_2<TerminalMeasureRecord> getTerminalMeasureDetail(@a_2 TerminalMeasureDetailReq request);

    /**
     * 获取终端测量列表
     */
    @l_2("AreaCalc/GetServerAreaCalcItems")
    d_2<BasePageEntity<TerminalMeasureRecord>> getTerminalMeasureList(@a_2 TerminalMeasureListReq request);

    /**
     * 开始终端测量
     */
    @l_2("AreaCalc/StartServerAreaCalc")
    d_2<TerminalMeasureStart> startTerminalMeasure(@a_2 TerminalMeasureStartReq request);

    /**
     * 停止终端测量
     */
    @l_2("AreaCalc/StopServerAreaCalc")
    d_2<Boolean> stopTerminalMeasure(@a_2 TerminalMeasureStopReq request);

    /**
     * 获取终端点列表
     */
    @l_2("AreaCalc/GetTerminalPoints")
    d_2<BasePageEntity<TerminalPoint>> getTerminalPoints(@a_2 TerminalPointReq request);

    /**
     * 获取作业机具列表
     */
    @l_2("AreaCalc/GetMachineTools")
    d_2<BasePageEntity<Equipment>> getMachineTools(@a_2 WorkEquipmentListReq request);

    /**
     * 获取服务器时间
     */
    @l_2("AreaCalc/GetServerTime")
    d_2<BaseEntity<String>> getServerTime();
}
