/*
 * Has the same response shape as RiliData: a status code, a message and a list of DataBean. Each
 * entry here holds only a work date String, a double area and a TimeLen kept as a String.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class RiliData_workjilu_new extends BaseEneity {

    public int StatusCode;
    public String ExMessage;
    /**
     * The list passed to setData is stored as is, not copied, and stays null until set.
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
        return "RiliData{" +
                "StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                ", Data=" + Data +
                '}';
    }

    public static class DataBean {

        public String WorkDate;
        public double Area;
        /**
         * A String here, so code that moves values between this DataBean and RiliData's, where
         * TimeLen is an int, has to parse or format it.
         */
        public String TimeLen;

        public String getWorkDate() {
            return WorkDate;
        }

        public void setWorkDate(String WorkDate) {
            this.WorkDate = WorkDate;
        }

        public double getArea() {
            return Area;
        }

        public void setArea(double Area) {
            this.Area = Area;
        }

        public String getTimeLen() {
            return TimeLen;
        }

        public void setTimeLen(String TimeLen) {
            this.TimeLen = TimeLen;
        }

        @Override
        public String toString() {
            // Area prints unquoted and TimeLen quoted, so an entry with area 3.0 and length 45
            // shows Area=3.0, TimeLen='45'.
            return "DataBean{" +
                    "WorkDate='" + WorkDate + '\'' +
                    ", Area=" + Area +
                    ", TimeLen='" + TimeLen + '\'' +
                    '}';
        }
    }
}
