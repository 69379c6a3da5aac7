/*
 * Holds a reply whose Data is a list of per-day records, each with a date string, a time length, a
 * mileage and a flag for whether a history track exists.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

/**
 * 请求农业总出数据Bean
 */
public class RiliData_njqz extends BaseEneity {

    public int StatusCode;
    public String ExMessage;
    /**
     * Null until set; an empty list and null are distinct, so callers iterating it must check
     * both.
     */
    public List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public void setExMessage(String ExMessage) {
        this.ExMessage = ExMessage;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    @Override
    public String toString() {
        // Printed under the label RiliData, without the suffix in the class name.
        return "RiliData{" +
                "StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean extends BaseEneity {

        public String DayDate;
        /**
         * TimeLen and Mileage are primitive doubles, so when never set they read 0.0 and a day
         * with no travel cannot be told apart from a missing value.
         */
        public double TimeLen;
        public double Mileage;
        /**
         * Primitive boolean, false when never set; its getter uses the is prefix, the JavaBeans
         * form for boolean properties.
         */
        public boolean ExistsHisTrack;

        public String getDayDate() {
            return DayDate;
        }

        public double getMileage() {
            return Mileage;
        }

        public double getTimeLen() {
            return TimeLen;
        }

        public boolean isExistsHisTrack() {
            return ExistsHisTrack;
        }

        public void setDayDate(String DayDate) {
            this.DayDate = DayDate;
        }

        public void setExistsHisTrack(boolean ExistsHisTrack) {
            this.ExistsHisTrack = ExistsHisTrack;
        }

        public void setMileage(double Mileage) {
            this.Mileage = Mileage;
        }

        public void setTimeLen(double TimeLen) {
            this.TimeLen = TimeLen;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "DayDate='" + DayDate + '\'' +
                    ", TimeLen=" + TimeLen +
                    ", Mileage=" + Mileage +
                    ", ExistsHisTrack=" + ExistsHisTrack +
                    '}';
        }
    }
}
