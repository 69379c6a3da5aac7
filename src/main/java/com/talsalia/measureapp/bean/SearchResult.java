/*
 * Wraps a status code, a message and a DataBean summary that pairs an int TotalTimelen and a
 * double TotalArea with a list of ListBean rows, each carrying a terminal number and several area
 * figures. The classes only store values. Neither total is computed from the list, so keeping them
 * consistent is up to whoever fills them. SearchResult and its DataBean do not override toString,
 * so printing them gives Java's default class-name-and-hash text.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class SearchResult  {

    public DataBean Data;
    public int StatusCode;
    public String ExMessage;

    public DataBean getData() {
        return Data;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public void setExMessage(String ExMessage) {
        this.ExMessage = ExMessage;
    }

    public static class DataBean {

        /**
         * An int, so a fractional total cannot be stored here, unlike TotalArea, which is a
         * double.
         */
        public int TotalTimelen;
        public double TotalArea;
        /**
         * May be null when nothing has been set, so check before iterating. setList stores the
         * given list by reference, so later changes to that list show through getList.
         */
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public double getTotalArea() {
            return TotalArea;
        }

        public int getTotalTimelen() {
            return TotalTimelen;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTotalArea(double TotalArea) {
            this.TotalArea = TotalArea;
        }

        public void setTotalTimelen(int TotalTimelen) {
            this.TotalTimelen = TotalTimelen;
        }

        public static class ListBean extends BaseEneity {

            public int WorkLen;
            public String terminalNo;
            public double WeekArea;
            public double MonthArea;
            public double SumArea;
            /**
             * Typed Object, so the car number may be any type or null, whereas the same-named
             * field in WeMonBean is a String.
             */
            public Object CarNum;

            public Object getCarNum() {
                return CarNum;
            }

            public double getMonthArea() {
                return MonthArea;
            }

            public double getSumArea() {
                return SumArea;
            }

            public String getTerminalNo() {
                return terminalNo;
            }

            public double getWeekArea() {
                return WeekArea;
            }

            public int getWorkLen() {
                return WorkLen;
            }

            public void setCarNum(Object CarNum) {
                this.CarNum = CarNum;
            }

            public void setMonthArea(double MonthArea) {
                this.MonthArea = MonthArea;
            }

            public void setSumArea(double SumArea) {
                this.SumArea = SumArea;
            }

            public void setTerminalNo(String terminalNo) {
                this.terminalNo = terminalNo;
            }

            public void setWeekArea(double WeekArea) {
                this.WeekArea = WeekArea;
            }

            public void setWorkLen(int WorkLen) {
                this.WorkLen = WorkLen;
            }
        }
    }
}
