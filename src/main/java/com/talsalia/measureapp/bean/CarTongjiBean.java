/*
 * Holds a status reply whose Data carries two lists of work records, MonthList and WeekList, both
 * using the MonthListBean element type. The parser fills each list from its own key, so either can
 * be null or empty independently of the other. Because the element type is shared, code that
 * renders records can treat entries from both lists the same way. Each record is a flat set of
 * fields, mostly text, with BlockArea a double and type an int.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class CarTongjiBean extends BaseEneity {

    public DataBean Data;
    public String ExMessage;
    public int StatusCode;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public void setExMessage(String ExMessage) {
        this.ExMessage = ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public static class DataBean {
        /**
         * A missing key leaves null while [] gives an empty list. Callers need to handle both, for
         * instance by treating null as empty before counting records.
         */
        public List<MonthListBean> MonthList;
        /**
         * Reuses MonthListBean, so a week record has exactly the fields of a month record. A key
         * present only in week data has no field to land in and is dropped.
         */
        public List<MonthListBean> WeekList;

        public List<MonthListBean> getMonthList() {
            return MonthList;
        }

        public void setMonthList(List<MonthListBean> MonthList) {
            this.MonthList = MonthList;
        }

        public List<MonthListBean> getWeekList() {
            return WeekList;
        }

        public void setWeekList(List<MonthListBean> WeekList) {
            this.WeekList = WeekList;
        }

        /**
         * Extends BaseEneity like the outer reply, so each record also carries whatever fields
         * that base class declares.
         */
        public static class MonthListBean extends BaseEneity {

            public String ID;
            public String DeviceID;
            public String BlockStartTime;
            public String BlockEndTime;
            public String WORKTYPE;
            public String MACHINETOOLS;
            public String ToolName;
            public String SerialNo;
            /**
             * AvgDepth, Width, WorkTimeLen and AvgPercentOfPass are Strings. Sums or averages
             * across records need parsing first, and nulls from missing keys must be skipped.
             */
            public String AvgDepth;
            public String Width;
            public String WorkTimeLen;
            /**
             * The one numeric measure, a double that defaults to 0.0 when absent. Summing it over
             * a list needs no parsing: records with 1.5 and 2.25 give 3.75.
             */
            public double  BlockArea;
            public String AvgPercentOfPass;
            /**
             * lat and lng are text, so both must be parsed and checked for null before numeric
             * use.
             */
            public String lat;
            public String lng;
            /**
             * Untyped, so its Java class depends on the JSON value: a Map for an object or a
             * String for text.
             */
            public Object Location;
            /**
             * Defaults to 0 when absent, since the field is a primitive int.
             */
            public int type;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getDeviceID() {
                return DeviceID;
            }

            public void setDeviceID(String DeviceID) {
                this.DeviceID = DeviceID;
            }

            public String getBlockStartTime() {
                return BlockStartTime;
            }

            public void setBlockStartTime(String BlockStartTime) {
                this.BlockStartTime = BlockStartTime;
            }

            public String getBlockEndTime() {
                return BlockEndTime;
            }

            public void setBlockEndTime(String BlockEndTime) {
                this.BlockEndTime = BlockEndTime;
            }

            public String getWORKTYPE() {
                return WORKTYPE;
            }

            public void setWORKTYPE(String WORKTYPE) {
                this.WORKTYPE = WORKTYPE;
            }

            public String getMACHINETOOLS() {
                return MACHINETOOLS;
            }

            public void setMACHINETOOLS(String MACHINETOOLS) {
                this.MACHINETOOLS = MACHINETOOLS;
            }

            public String getToolName() {
                return ToolName;
            }

            public void setToolName(String ToolName) {
                this.ToolName = ToolName;
            }

            public String getSerialNo() {
                return SerialNo;
            }

            public void setSerialNo(String SerialNo) {
                this.SerialNo = SerialNo;
            }

            public String getAvgDepth() {
                return AvgDepth;
            }

            public void setAvgDepth(String AvgDepth) {
                this.AvgDepth = AvgDepth;
            }

            public String getWidth() {
                return Width;
            }

            public void setWidth(String Width) {
                this.Width = Width;
            }

            public String getWorkTimeLen() {
                return WorkTimeLen;
            }

            public void setWorkTimeLen(String WorkTimeLen) {
                this.WorkTimeLen = WorkTimeLen;
            }

            public double getBlockArea() {
                return BlockArea;
            }

            public void setBlockArea(double BlockArea) {
                this.BlockArea = BlockArea;
            }

            public String getAvgPercentOfPass() {
                return AvgPercentOfPass;
            }

            public void setAvgPercentOfPass(String AvgPercentOfPass) {
                this.AvgPercentOfPass = AvgPercentOfPass;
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

            public Object getLocation() {
                return Location;
            }

            public void setLocation(Object Location) {
                this.Location = Location;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
