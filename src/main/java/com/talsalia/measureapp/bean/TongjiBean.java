/*
 * Holds a response with a status code, an error message and a work summary: a list of per-day time
 * and area figures plus a total of both. In the sample the daily list runs from the newest day
 * backwards over seven entries, including days with zero values. Nothing here enforces that order,
 * the list length, or that the total matches the sum of the entries, so a caller relying on any of
 * these must check it.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class TongjiBean extends BaseEneity {
    /**
     * StatusCode : 200
     * ExMessage :
     */

    public DataBeanX Data;
    public int StatusCode;
    public String ExMessage;

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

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

    @Override
    public String toString() {
        // Nested objects print through their own toString overrides, so the total and every daily
        // entry appear on this one line.
        return "TongjiBean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    /**
     * Payload of the daily list and its total; both start null and are set independently of each
     * other.
     */
    public static class DataBeanX {
        /**
         * Data : [{"TimeLen":6.5,"Area":260,"DayDate":"7-25"},{"TimeLen":0,"Area":0,"DayDate":"7-24"},{"TimeLen":0,"Area":0,"DayDate":"7-23"},{"TimeLen":0,"Area":0,"DayDate":"7-22"},{"TimeLen":0,"Area":0,"DayDate":"7-21"},{"TimeLen":0,"Area":0,"DayDate":"7-20"},{"TimeLen":0,"Area":0,"DayDate":"7-19"}]
         * total : {"TimeLen":6.5,"Area":260}
         */

        public TotalBean total;
        /**
         * The list key is capitalised while total is not, following the spelling in the sample.
         */
        public List<DataBean> Data;

        public TotalBean getTotal() {
            return total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        @Override
        public String toString() {
            return "DataBeanX{" +
                    "total=" + total +
                    ", Data=" + Data +
                    '}';
        }

        /**
         * Totals across the daily entries; in the sample TimeLen 6.5 and Area 260 equal the single
         * nonzero day, since every other day is 0.
         */
        public static class TotalBean {
            /**
             * TimeLen : 6.5
             * Area : 260.0
             */

            public double TimeLen;
            public double Area;

            public double getTimeLen() {
                return TimeLen;
            }

            public void setTimeLen(int TimeLen) {
                this.TimeLen = TimeLen;
            }

            public double getArea() {
                return Area;
            }

            public void setArea(double Area) {
                this.Area = Area;
            }

            @Override
            public String toString() {
                return "TotalBean{" +
                        "TimeLen=" + TimeLen +
                        ", Area=" + Area +
                        '}';
            }
        }

        /**
         * One day's figures; DayDate is a month-day string with no year, and TimeLen and Area are
         * 0 for days without work in the sample.
         */
        public static class DataBean {
            /**
             * TimeLen : 6.5
             * Area : 260.0
             * DayDate : 7-25
             */

            public double TimeLen;
            public double Area;
            public String DayDate;

            public double getTimeLen() {
                return TimeLen;
            }

            public void setTimeLen(double TimeLen) {
                this.TimeLen = TimeLen;
            }

            public double getArea() {
                return Area;
            }

            public void setArea(double Area) {
                this.Area = Area;
            }

            public String getDayDate() {
                return DayDate;
            }

            public void setDayDate(String DayDate) {
                this.DayDate = DayDate;
            }

            @Override
            public String toString() {
                // DayDate is quoted while the numbers are not, so an empty or null date remains
                // visible in the printed text.
                return "DataBean{" +
                        "TimeLen=" + TimeLen +
                        ", Area=" + Area +
                        ", DayDate='" + DayDate + '\'' +
                        '}';
            }
        }
    }
}
