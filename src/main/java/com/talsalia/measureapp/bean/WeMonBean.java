/*
 * Holds a status code, a message and a DataBeanX page that pairs an int Count with a list of
 * DataBean rows, each holding a terminal number, a car number and area and work figures. Count is
 * a separate field and is not derived from the list, so it can differ from data.size(). DataBeanX
 * has no toString of its own, so the envelope's toString shows it as Java's default object text.
 * Row fields appear only when the rows themselves or the list are printed.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class WeMonBean {

    public DataBeanX Data;
    public int StatusCode;
    public String ExMessage;

    public DataBeanX getData() {
        return Data;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public void setStatusCode(int StatusCode) {
        this.StatusCode = StatusCode;
    }

    public void setExMessage(String ExMessage) {
        this.ExMessage = ExMessage;
    }

    @Override
    public String toString() {
        return "WeMonBean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    public static class DataBeanX {

        public int Count;
        /**
         * May be null, and nothing checks its size against Count.
         */
        public List<DataBean> data;

        public int getCount() {
            return Count;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean extends BaseEneity {

            /**
             * The area and work fields are declared as Object while their setters take int, so a
             * value set through a setter comes back from the getter as a boxed Integer. A value
             * assigned directly to the public field can be of any type, so cast with care.
             */
            public Object MonthArea;
            public Object WeekArea;
            public String terminalNo;
            public String CarNum;
            public Object SumArea;
            public Object WorkLen;

            public String getCarNum() {
                return CarNum;
            }

            public Object getMonthArea() {
                return MonthArea;
            }

            public Object getSumArea() {
                return SumArea;
            }

            public String getTerminalNo() {
                return terminalNo;
            }

            public Object getWeekArea() {
                return WeekArea;
            }

            public Object getWorkLen() {
                return WorkLen;
            }

            public void setCarNum(String CarNum) {
                this.CarNum = CarNum;
            }

            public void setMonthArea(int MonthArea) {
                this.MonthArea = MonthArea;
            }

            public void setSumArea(int SumArea) {
                this.SumArea = SumArea;
            }

            public void setTerminalNo(String terminalNo) {
                this.terminalNo = terminalNo;
            }

            public void setWeekArea(int WeekArea) {
                this.WeekArea = WeekArea;
            }

            public void setWorkLen(int WorkLen) {
                this.WorkLen = WorkLen;
            }

            @Override
            public String toString() {
                // A row with MonthArea set to 5 through setMonthArea and nothing else prints
                // DataBean{MonthArea=5, WeekArea=null, terminalNo='null', CarNum='null',
                // SumArea=null, WorkLen=null}.
                return "DataBean{" +
                        "MonthArea=" + MonthArea +
                        ", WeekArea=" + WeekArea +
                        ", terminalNo='" + terminalNo + '\'' +
                        ", CarNum='" + CarNum + '\'' +
                        ", SumArea=" + SumArea +
                        ", WorkLen=" + WorkLen +
                        '}';
            }
        }
    }
}
