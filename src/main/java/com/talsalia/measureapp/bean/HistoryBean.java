/*
 * Holds one work record as a flat set of public fields, each with a getter and setter that only
 * read or write that field, with no checks or conversion. Numeric measures such as area, doses and
 * yields are doubles and read 0.0 until set. Identifiers, dates, times and several width or depth
 * values are strings and read null until set. Apart from toString, which writes every field into
 * one string, getDisplayName is the only method with logic: it picks a label from three of the
 * string fields.
 */
package com.talsalia.measureapp.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * Nothing in this class reads members inherited from BaseEneity.
 */
public class HistoryBean extends BaseEneity {

    /**
     * The fields are public, so they can be written directly, bypassing the accessors, and the
     * accessors add no guarantee. A change to a field's name or type must be mirrored by hand in
     * its getter, its setter and toString.
     */
    public String TerminalNo;
    /**
     * JobWidth is a double while Width is a String, so the two are not interchangeable, and a
     * caller moving a value between them must parse or format it.
     */
    public double JobWidth;
    public String WorkTypeName;
    public String EquipmentName;
    public String LandId;
    public String StartDate;
    public String StartDateTime;
    public String EndDate;
    public String EndDateTime;
    /**
     * Area and BlockArea are separate doubles. Nothing here derives one from the other or from
     * JobWidth.
     */
    public double Area;
    public String WorkTime;
    public String VehicleNo;
    public String WorkType;
    public String WorkEquipment;
    public String MachineTools;
    public String Width;
    public String WorkTimeLen;
    public String DeviceID;
    public double BlockArea;
    public String BlockStartTime;
    public String BlockEndTime;
    public String Location;
    public String ToolName;
    public String AvgDepth;
    public String AvgPercentOfPass;
    public String NickName;
    public double AverageSprayDose;
    public double TotalDose;
    public double AvgFertilizationRate;
    public double FertilizationTotal;
    public double AvgYield;
    public double TotalYield;
    /**
     * The element type and the field share the name Extend. In type positions it resolves to the
     * class, while a bare Extend inside a method body means this field.
     */
    public List<Extend> Extend;

    /**
     * Each getter returns its field as stored. A double reads 0.0, and a String or the list reads
     * null, when the value was never set.
     */
    public double getArea() {
        return Area;
    }

    public double getAverageSprayDose() {
        return AverageSprayDose;
    }

    public String getAvgDepth() {
        return AvgDepth;
    }

    public double getAvgFertilizationRate() {
        return AvgFertilizationRate;
    }

    public String getAvgPercentOfPass() {
        return AvgPercentOfPass;
    }

    public double getAvgYield() {
        return AvgYield;
    }

    public double getBlockArea() {
        return BlockArea;
    }

    public String getBlockEndTime() {
        return BlockEndTime;
    }

    public String getBlockStartTime() {
        return BlockStartTime;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getEndDateTime() {
        return EndDateTime;
    }

    public String getEquipmentName() {
        return EquipmentName;
    }

    public double getFertilizationTotal() {
        return FertilizationTotal;
    }

    public double getJobWidth() {
        return JobWidth;
    }

    public String getLandId() {
        return LandId;
    }

    public String getLocation() {
        return Location;
    }

    public String getNickName() {
        return NickName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getStartDateTime() {
        return StartDateTime;
    }

    public String getTerminalNo() {
        return TerminalNo;
    }

    public String getToolName() {
        return ToolName;
    }

    public double getTotalDose() {
        return TotalDose;
    }

    public double getTotalYield() {
        return TotalYield;
    }

    public String getVehicleNo() {
        return VehicleNo;
    }

    public String getWidth() {
        return Width;
    }

    public String getWorkTime() {
        return WorkTime;
    }

    public String getWorkTimeLen() {
        return WorkTimeLen;
    }

    public String getWorkType() {
        return WorkType;
    }

    public String getWorkTypeName() {
        return WorkTypeName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
     * this object and in toString.
     */
    public List<Extend> getExtend() {
        return Extend;
    }

    public void setArea(double area) {
        Area = area;
    }

    public void setAverageSprayDose(double averageSprayDose) {
        AverageSprayDose = averageSprayDose;
    }

    public void setAvgDepth(String avgDepth) {
        AvgDepth = avgDepth;
    }

    public void setAvgFertilizationRate(double avgFertilizationRate) {
        AvgFertilizationRate = avgFertilizationRate;
    }

    public void setAvgPercentOfPass(String avgPercentOfPass) {
        AvgPercentOfPass = avgPercentOfPass;
    }

    public void setAvgYield(double avgYield) {
        AvgYield = avgYield;
    }

    public void setBlockArea(double blockArea) {
        BlockArea = blockArea;
    }

    public void setBlockEndTime(String blockEndTime) {
        BlockEndTime = blockEndTime;
    }

    public void setBlockStartTime(String blockStartTime) {
        BlockStartTime = blockStartTime;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setEndDateTime(String endDateTime) {
        EndDateTime = endDateTime;
    }

    /**
     * Stores the given list reference as is. Null is accepted and later makes getExtend return
     * null.
     */
    public void setExtend(List<Extend> extend) {
        Extend = extend;
    }

    public void setEquipmentName(String equipmentName) {
        EquipmentName = equipmentName;
    }

    public void setFertilizationTotal(double fertilizationTotal) {
        FertilizationTotal = fertilizationTotal;
    }

    public void setJobWidth(double jobWidth) {
        JobWidth = jobWidth;
    }

    public void setLandId(String landId) {
        LandId = landId;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStartDateTime(String startDateTime) {
        StartDateTime = startDateTime;
    }

    public void setTerminalNo(String terminalNo) {
        TerminalNo = terminalNo;
    }

    public void setToolName(String toolName) {
        ToolName = toolName;
    }

    public void setTotalDose(double totalDose) {
        TotalDose = totalDose;
    }

    public void setTotalYield(double totalYield) {
        TotalYield = totalYield;
    }

    public void setVehicleNo(String vehicleNo) {
        VehicleNo = vehicleNo;
    }

    public void setWidth(String width) {
        Width = width;
    }

    public void setWorkTime(String workTime) {
        WorkTime = workTime;
    }

    public void setWorkTimeLen(String workTimeLen) {
        WorkTimeLen = workTimeLen;
    }

    public void setWorkType(String workType) {
        WorkType = workType;
    }

    public void setWorkTypeName(String workTypeName) {
        WorkTypeName = workTypeName;
    }

    public String getWorkEquipment() {
        return WorkEquipment;
    }

    public void setWorkEquipment(String workEquipment) {
        WorkEquipment = workEquipment;
    }

    public String getMachineTools() {
        return MachineTools;
    }

    public void setMachineTools(String machineTools) {
        MachineTools = machineTools;
    }

    /**
     * Picks a label by priority: NickName if it has at least one character, otherwise VehicleNo if
     * non-empty, otherwise TerminalNo, returned unchecked and possibly null or empty.
     * TextUtils.isEmpty counts null and the zero-length string as empty but not whitespace, so a
     * NickName of " " wins over a set VehicleNo. Example: NickName null, VehicleNo "A1" and
     * TerminalNo "T9" give "A1"; with VehicleNo "" as well, the result is "T9".
     */
    public String getDisplayName(){
        if(!TextUtils.isEmpty(NickName))
            return NickName;
        // This step reads through the getter rather than the field. Both read VehicleNo, so the
        // result only differs if a subclass overrides getVehicleNo.
        if(!TextUtils.isEmpty(getVehicleNo())){
            return getVehicleNo();
        }

        return getTerminalNo();
    }

    @Override
    public String toString() {
        // Concatenation prints a null field as null and a double in Java's default form, such as
        // 12.5 or 0.0. The Extend list is printed through List.toString, which for standard list
        // classes calls toString on each element.
        return "HistoryBean{" +
                "TerminalNo='" + TerminalNo + '\'' +
                ", JobWidth=" + JobWidth +
                ", WorkTypeName='" + WorkTypeName + '\'' +
                ", EquipmentName='" + EquipmentName + '\'' +
                ", LandId='" + LandId + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", StartDateTime='" + StartDateTime + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", EndDateTime='" + EndDateTime + '\'' +
                ", Area=" + Area +
                ", WorkTime='" + WorkTime + '\'' +
                ", Extend=" + Extend +
                ", VehicleNo='" + VehicleNo + '\'' +
                ", WorkType='" + WorkType + '\'' +
                ", WorkEquipment='" + WorkEquipment + '\'' +
                ", MachineTools='" + MachineTools + '\'' +
                ", Width='" + Width + '\'' +
                ", WorkTimeLen='" + WorkTimeLen + '\'' +
                ", DeviceID='" + DeviceID + '\'' +
                ", BlockArea=" + BlockArea +
                ", BlockStartTime='" + BlockStartTime + '\'' +
                ", BlockEndTime='" + BlockEndTime + '\'' +
                ", Location='" + Location + '\'' +
                ", ToolName='" + ToolName + '\'' +
                ", AvgDepth='" + AvgDepth + '\'' +
                ", AvgPercentOfPass='" + AvgPercentOfPass + '\'' +
                ", AverageSprayDose=" + AverageSprayDose +
                ", TotalDose=" + TotalDose +
                ", AvgFertilizationRate=" + AvgFertilizationRate +
                ", FertilizationTotal=" + FertilizationTotal +
                ", AvgYield=" + AvgYield +
                ", TotalYield=" + TotalYield +
                '}';
    }
}
