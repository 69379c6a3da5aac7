/*
 * Holds a response made of an int status code, a message and a list of DataBean entries. Each
 * entry carries an id, a device id, a double area, a day string, an int length and two time
 * strings. The fields are public and can also be reached through getters and setters that read and
 * write them directly; nothing is validated, sorted or converted.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class RiliData extends BaseEneity {

    public int StatusCode;
    public String ExMessage;
    /**
     * Null until set. setData stores the given list itself rather than a copy, so later changes to
     * that list show through getData.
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

    @Override
    public String toString() {
        // The list prints through its own toString, which calls DataBean.toString for each
        // element. For example, two entries give Data=[DataBean{...}, DataBean{...}], and a null
        // list gives Data=null.
        return "RiliData{" +
                "StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                ", Data=" + Data +
                '}';
    }

    /**
     * Does not implement Serializable, unlike the nested records in Register_bean and
     * RiliDayData_new.
     */
    public static class DataBean {

        public String Id;
        public String DeviceId;
        public double AccArea;
        public String DayDate;
        /**
         * An int here, while the DataBean in RiliData_workjilu_new keeps TimeLen as a String.
         */
        public int TimeLen;
        public String CreateTime;
        public String LatestUpdateTime;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getDeviceId() {
            return DeviceId;
        }

        public void setDeviceId(String DeviceId) {
            this.DeviceId = DeviceId;
        }

        public double getAccArea() {
            return AccArea;
        }

        public void setAccArea(double AccArea) {
            this.AccArea = AccArea;
        }

        public String getDayDate() {
            return DayDate;
        }

        public void setDayDate(String DayDate) {
            this.DayDate = DayDate;
        }

        public int getTimeLen() {
            return TimeLen;
        }

        public void setTimeLen(int TimeLen) {
            this.TimeLen = TimeLen;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getLatestUpdateTime() {
            return LatestUpdateTime;
        }

        public void setLatestUpdateTime(String LatestUpdateTime) {
            this.LatestUpdateTime = LatestUpdateTime;
        }

        @Override
        public String toString() {
            // Numbers print without quotes and Strings print inside them, so AccArea 12.5 and
            // TimeLen 30 appear as AccArea=12.5 and TimeLen=30.
            return "DataBean{" +
                    "Id='" + Id + '\'' +
                    ", DeviceId='" + DeviceId + '\'' +
                    ", AccArea=" + AccArea +
                    ", DayDate='" + DayDate + '\'' +
                    ", TimeLen=" + TimeLen +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", LatestUpdateTime='" + LatestUpdateTime + '\'' +
                    '}';
        }
    }
}
