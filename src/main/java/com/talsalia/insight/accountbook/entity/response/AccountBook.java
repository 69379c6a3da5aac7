/*
 * Holds one account book: its amounts, payment state, the measured area it bills, and the vehicle,
 * land and job details shown on the detail screens. The view models pass it between screens as the
 * "accountBook" Intent extra, build new ones from measure records, and fill its public fields
 * directly. Identity rests on Id alone.
 */
package com.talsalia.insight.accountbook.entity.response;

import java.io.Serializable;
import java.util.Objects;

/**
 * 0、记账单实体
 */
public class AccountBook implements Serializable {
    /**
     * 主键
     */
    public String Id;
    /**
     * 标题
     */
    public String Title;
    /**
     * 作业ID
     */
    public String WorkId;
    /**
     * 创建时间
     */
    public String CreateTime;
    /**
     * 记账单状态 0:未收款 1:已收款
     */
    public int AccountBookSatus;
    /**
     * 合计作业面积
     */
    public String Area;
    /**
     * 应收额
     */
    public String AccountsReceivable;
    /**
     * 已收金额
     */
    public String AccountsReceived;
    /**
     * 金额
     */
    public String Price;
    /**
     * 备注
     */
    public String Remark;
    /**
     * 类型 0推送数据 1App上报
     */
    public int Type;
    /**
     * 1:作业终端 2:APP上报数据
     */
    public int AccountBookType;
    /**
     * 开始时间
     */
    public String StartTime;
    /**
     * 结束时间
     */
    public String EndTime;
    /**
     * 幅宽
     */
    public String Width;
    /**
     * 统计ID
     */
    public String AreaCalcId;
    /**
     * 设备ID
     */
    public String VehicleId;
    /**
     * 车牌号
     */
    public String VehicleNo;
    /**
     * 统计状态
     */
    public int Status;
    /**
     * 统计状态文本
     */
    public String StatusStr;
    /**
     * 终端号
     */
    public String TerminalNo;
    /**
     * 作业车辆
     */
    public String nick_name;
    /**
     * 动态job_type字典
     */
    public int JobType;
    /**
     * 动态job_type字典名称
     */
    public String JobTypeName;
    /**
     * 测量地块ID
     */
    public String LandId;
    /**
     * 测量地块名称
     */
    public String LandName;
    /**
     * 测量地址
     */
    public String Location;
    /**
     * 测量人员
     */
    public String CreateUserId;
    /**
     * 地址
     */
    public String Address;
    /**
     * 地址坐标点
     */
    public String GEOPoints;
    /**
     * 多边形周长
     */
    public String Girth;
    /**
     * 收款时间
     */
    public String ReceiptDate;
    /**
     * 机具，动态map_machine字典
     */
    public int MachineTool;
    /**
     * 机具名称
     */
    public String MachineToolName;
    /**
     * 电话
     */
    public String Phone;
    /**
     * 联系人
     */
    public String ContactUser;

    /**
     * Two books are equal when their Id strings are equal, whatever their other fields hold, so
     * two unsaved books that both have a null Id compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccountBook)) return false;
        AccountBook that = (AccountBook) o;
        return Objects.equals(Id, that.Id);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps Id in a one-element array, so a null Id hashes to 31 and any other Id
        // to 31 plus its String hash. The edit view models assign Id in place after a create,
        // which changes this hash while the object lives on.
        return Objects.hash(Id);
    }
}
