/*
 * Holds a response whose Data is a list of DataBean records. Each record describes one block of
 * work with start and end times, location, work type, tool fields and a set of dose, fertilisation
 * and yield figures. Both the wrapper and each DataBean extend BaseEneity, and everything else
 * lives in public fields with getters and setters that read and write them directly. Of the two
 * classes, only DataBean declares a toString.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class RiliDayData extends BaseEneity{

    public int StatusCode;
    public String ExMessage;
    /**
     * Null until set; setData keeps the caller's list itself, so later changes to that list show
     * through getData.
     */
    public List<DataBean> Data;

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public void setExMessage(String ExMessage) {
        this.ExMessage = ExMessage;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }


    /**
     * Holds 26 fields that mix double, int, String and Object types. AvgDepth, AvgPercentOfPass,
     * Width and WorkTimeLen are Strings, while doses, rates, area and yields are doubles that
     * default to 0.0 when never set.
     */
    public static class DataBean extends BaseEneity{

        public double AverageSprayDose;
        public String AvgDepth;
        public double AvgFertilizationRate;
        public String AvgPercentOfPass;
        public double AvgYield;
        public double BlockArea;
        public String BlockEndTime;
        public String BlockStartTime;
        public String DeviceID;
        public double FertilizationTotal;
        /**
         * ID, LANDID, MACHINETOOLS, VEHICLE_NO and SerialNo are typed Object, so they hold
         * whatever value is stored with no fixed type. A caller has to check the runtime type
         * before casting.
         */
        public Object ID;
        public Object LANDID;
        public String Location;
        public String Width;
        public String WORKTYPE;
        public String WorkTimeLen;
        public String WrokTyName;
        /**
         * lat and lng are lowercase fields, while their accessors are getLat, setLat, getLng and
         * setLng; both hold Strings and are never parsed here.
         */
        public String lat;
        public String lng;
        public String ToolName;
        public Object MACHINETOOLS;
        /**
         * An int, so an unset VERIFYED reads as 0.
         */
        public int VERIFYED;
        public Object VEHICLE_NO;
        public Object SerialNo;
        public double TotalYield;
        public double TotalDose;

        public double getAverageSprayDose() {
            return AverageSprayDose;
        }

        public void setAverageSprayDose(double AverageSprayDose) {
            this.AverageSprayDose = AverageSprayDose;
        }

        public String getAvgDepth() {
            return AvgDepth;
        }

        public void setAvgDepth(String AvgDepth) {
            this.AvgDepth = AvgDepth;
        }

        public double getAvgFertilizationRate() {
            return AvgFertilizationRate;
        }

        public void setAvgFertilizationRate(double AvgFertilizationRate) {
            this.AvgFertilizationRate = AvgFertilizationRate;
        }

        public String getAvgPercentOfPass() {
            return AvgPercentOfPass;
        }

        public void setAvgPercentOfPass(String AvgPercentOfPass) {
            this.AvgPercentOfPass = AvgPercentOfPass;
        }

        public double getAvgYield() {
            return AvgYield;
        }

        public void setAvgYield(double AvgYield) {
            this.AvgYield = AvgYield;
        }

        public double getBlockArea() {
            return BlockArea;
        }

        public void setBlockArea(double BlockArea) {
            this.BlockArea = BlockArea;
        }

        public String getBlockEndTime() {
            return BlockEndTime;
        }

        public void setBlockEndTime(String BlockEndTime) {
            this.BlockEndTime = BlockEndTime;
        }

        public String getBlockStartTime() {
            return BlockStartTime;
        }

        public void setBlockStartTime(String BlockStartTime) {
            this.BlockStartTime = BlockStartTime;
        }

        public String getDeviceID() {
            return DeviceID;
        }

        public void setDeviceID(String DeviceID) {
            this.DeviceID = DeviceID;
        }

        public double getFertilizationTotal() {
            return FertilizationTotal;
        }

        public void setFertilizationTotal(double FertilizationTotal) {
            this.FertilizationTotal = FertilizationTotal;
        }

        public Object getID() {
            return ID;
        }

        public void setID(Object ID) {
            this.ID = ID;
        }

        public Object getLANDID() {
            return LANDID;
        }

        public void setLANDID(Object LANDID) {
            this.LANDID = LANDID;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String Location) {
            this.Location = Location;
        }

        public String getWidth() {
            return Width;
        }

        public void setWidth(String Width) {
            this.Width = Width;
        }

        public String getWORKTYPE() {
            return WORKTYPE;
        }

        public void setWORKTYPE(String WORKTYPE) {
            this.WORKTYPE = WORKTYPE;
        }

        public String getWorkTimeLen() {
            return WorkTimeLen;
        }

        public void setWorkTimeLen(String WorkTimeLen) {
            this.WorkTimeLen = WorkTimeLen;
        }

        public String getWrokTyName() {
            return WrokTyName;
        }

        public void setWrokTyName(String WrokTyName) {
            this.WrokTyName = WrokTyName;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getToolName() {
            return ToolName;
        }

        public void setToolName(String ToolName) {
            this.ToolName = ToolName;
        }

        public Object getMACHINETOOLS() {
            return MACHINETOOLS;
        }

        public void setMACHINETOOLS(Object MACHINETOOLS) {
            this.MACHINETOOLS = MACHINETOOLS;
        }

        public int getVERIFYED() {
            return VERIFYED;
        }

        public void setVERIFYED(int VERIFYED) {
            this.VERIFYED = VERIFYED;
        }

        public Object getVEHICLE_NO() {
            return VEHICLE_NO;
        }

        public void setVEHICLE_NO(Object VEHICLE_NO) {
            this.VEHICLE_NO = VEHICLE_NO;
        }

        public Object getSerialNo() {
            return SerialNo;
        }

        public void setSerialNo(Object SerialNo) {
            this.SerialNo = SerialNo;
        }

        public double getTotalYield() {
            return TotalYield;
        }

        public void setTotalYield(double TotalYield) {
            this.TotalYield = TotalYield;
        }

        public double getTotalDose() {
            return TotalDose;
        }

        /**
         * The parameter is named totalDose, unlike the field TotalDose, so the plain assignment
         * reaches the field. Renaming the parameter to TotalDose without adding this. would leave
         * the field unchanged.
         */
        public void setTotalDose(double totalDose) {
            TotalDose = totalDose;
        }

        @Override
        public String toString() {
            // Prints all 26 fields in its own order, starting with Width and WorkTimeLen rather
            // than following declaration order. Strings are quoted, while the doubles, the int and
            // the Object fields are not. So a null Object shows as ID=null and a double never set
            // shows as 0.0.
            return "DataBean{" +
                    "Width='" + Width + '\'' +
                    ", WorkTimeLen='" + WorkTimeLen + '\'' +
                    ", ID=" + ID +
                    ", DeviceID='" + DeviceID + '\'' +
                    ", SerialNo=" + SerialNo +
                    ", BlockArea=" + BlockArea +
                    ", BlockStartTime='" + BlockStartTime + '\'' +
                    ", BlockEndTime='" + BlockEndTime + '\'' +
                    ", lat='" + lat + '\'' +
                    ", lng='" + lng + '\'' +
                    ", Location='" + Location + '\'' +
                    ", WORKTYPE='" + WORKTYPE + '\'' +
                    ", WrokTyName='" + WrokTyName + '\'' +
                    ", ToolName='" + ToolName + '\'' +
                    ", MACHINETOOLS=" + MACHINETOOLS +
                    ", VERIFYED=" + VERIFYED +
                    ", VEHICLE_NO=" + VEHICLE_NO +
                    ", LANDID=" + LANDID +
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
}
