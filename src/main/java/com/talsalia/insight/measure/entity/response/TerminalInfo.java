package com.talsalia.insight.measure.entity.response;

import android.text.TextUtils;

/**
 * Vehicle terminal; ordering puts online terminals first.
 */
public class TerminalInfo implements Comparable<TerminalInfo> {

    //是否在线
    public boolean IsOnline;
    //车牌号
    public String VehicleNo;
    //车ID
    public String VehicleId;

    //作业类型
    public int WorkType;
    //计算类型
    public int CalcWay;
    //机具
    public int MachineTools;
    //作业宽度
    public double Width;
    //终端编号
    public String TerminalNo;
    //车架号
    public String Vin;
    //车辆名称
    public String NickName;

    //终端业务，true可测亩，false不可测亩
    public boolean CanAppCalc;

    //显示名称优先级：车辆名称 -> 车牌号 -> 终端号
    public String getDisplayName(){
        // TextUtils.isEmpty treats null and "" alike, so both fall through to the next name.
        if (!TextUtils.isEmpty(NickName)){
            return NickName;
        }
        if (!TextUtils.isEmpty(VehicleNo)){
            return VehicleNo;
        }
        // May return null if TerminalNo is also unset.
        return TerminalNo;
    }


    /**
     * Online terminals sort before offline ones; two terminals with the same status compare
     * as 0.
     */
    @Override
    public int compareTo(TerminalInfo o) {
        if (IsOnline && !o.IsOnline){
            return -1;
        }else if (!IsOnline && o.IsOnline) {
            return 1;
        }
        return 0;
    }
}
