/*
 * Serializable record of one terminal measurement. It carries vehicle and terminal identity, start
 * and end times, status, job and tool codes, Width and Area as strings, a point string and a
 * nested AccountBook. getDisplayName chooses the label for the vehicle from three of these fields.
 */
package com.talsalia.insight.measure.entity.response;

import android.text.TextUtils;

import com.talsalia.insight.accountbook.entity.response.AccountBook;

import java.io.Serializable;

public class TerminalMeasureRecord implements Serializable {

    //作业机具名称
    public String MachineToolName;
    public String NickName;
    public String Percent;
    public String StartTime;
    public int Status;
    public String StatusStr;
    public String TerminalNo;
    public String VehicleId;
    public String VehicleNo;
    //作业id
    public String WorkId;
    //作业类型
    public int JobType;
    public String JobTypeName;
    //作业机具
    public int MachineTool;
    public String EndTime;
    public String Id;
    public String GEOPoints;
    public String Location;
    /**
     * TerminalMeasureDetailModel.measure assigns this string straight to the start request's
     * Width, so whatever text arrived here is sent back unchanged.
     */
    public String Width;
    public String Area;
    public AccountBook AccountBook;

    //显示名称优先级：车辆名称 -> 车牌号 -> 终端号
    public String getDisplayName(){
        // TextUtils.isEmpty treats null and "" alike, so a blank NickName falls through; for
        // example, NickName "" with VehicleNo set returns VehicleNo.
        if (!TextUtils.isEmpty(NickName)){
            return NickName;
        }
        if (!TextUtils.isEmpty(VehicleNo)){
            return VehicleNo;
        }
        // Returned without any check, so the result is null when all three fields are missing.
        return TerminalNo;
    }
}
