/*
 * Holds a status reply whose Data is a list of records. Each record extends BaseInfo and holds
 * text fields plus one three-state Boolean. Unlike the other replies in this package, the outer
 * class has no base class. Its toString prints the list through List.toString, which calls each
 * record's own toString.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class Car_XufeiBean {

    public int StatusCode;
    public String ExMessage;
    /**
     * Null if the key is absent and empty for []. The outer toString prints these as Data=null and
     * Data=[] respectively.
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
        return "Car_XufeiBean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    public static class DataBean extends BaseInfo {

        public String VehicleNo;
        public String CarOwner;
        public String PhoneNo;
        public String StartDate;
        public String TerminalNo;
        public String EndDate;
        /**
         * Price and Year are text, so arithmetic or ordering needs parsing first. As text, Year
         * "2" sorts after "10".
         */
        public String Price;
        public String Year;
        /**
         * A boxed Boolean with three states: true, false, or null when the key is missing or null.
         * Using it directly in an if without a null check throws NullPointerException on unboxing.
         */
        public Boolean IsWaitPay;

        public String getVehicleNo() {
            return VehicleNo;
        }

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }

        public String getCarOwner() {
            return CarOwner;
        }

        public void setCarOwner(String CarOwner) {
            this.CarOwner = CarOwner;
        }

        public String getPhoneNo() {
            return PhoneNo;
        }

        public void setPhoneNo(String PhoneNo) {
            this.PhoneNo = PhoneNo;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getTerminalNo() {
            return TerminalNo;
        }

        public void setTerminalNo(String TerminalNo) {
            this.TerminalNo = TerminalNo;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getYear() {
            return Year;
        }

        public void setYear(String Year) {
            this.Year = Year;
        }

        /**
         * Accessor names drop the Is prefix, so the JavaBean property is waitPay. The field, and
         * so the JSON key Gson uses, stays IsWaitPay.
         */
        public Boolean getWaitPay() {
            return IsWaitPay;
        }

        public void setWaitPay(Boolean WaitPay) {
            IsWaitPay = WaitPay;
        }

        /**
         * Wraps each String in single quotes but prints IsWaitPay bare, so a missing flag shows as
         * IsWaitPay=null while a missing string shows as 'null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "VehicleNo='" + VehicleNo + '\'' +
                    ", CarOwner='" + CarOwner + '\'' +
                    ", PhoneNo='" + PhoneNo + '\'' +
                    ", StartDate='" + StartDate + '\'' +
                    ", TerminalNo='" + TerminalNo + '\'' +
                    ", EndDate='" + EndDate + '\'' +
                    ", Price='" + Price + '\'' +
                    ", Year='" + Year + '\'' +
                    ", IsWaitPay=" + IsWaitPay +
                    '}';
        }
    }
}
