/*
 * Holds a list of order records with an integer status code and a message string, with Data being
 * the list itself and no separate total count. Each DataBean stores one order's amounts, payment
 * state and audit fields. Money values are strings, and the two status fields are ints. The
 * getters and setters only read and assign public fields, so nothing is checked or computed.
 * toString prints the list through each element's own toString.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class PayOrderBean {

    public int StatusCode;
    public String ExMessage;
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

    /**
     * Stores the caller's list reference itself, not a copy, so elements added to that list later
     * appear here too.
     */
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
        // A null Data prints as Data=null, and a non-null list is rendered by the list's own
        // toString, which in turn calls each DataBean's toString. An unset StatusCode prints as 0.
        return "WeMonBean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    public static class DataBean extends BaseEneity {
        public String TerminalCount;
        public String CouponInfo;
        public String Id;
        public String OrderNum;
        /**
         * Status and PayStatus are ints, so an unset value reads 0 and cannot be told apart from a
         * real 0. Their text forms live in separate String fields.
         */
        public int Status;
        public String PayWay;
        /**
         * PayWayStr, PayStatusStr, CreateDateStr, UpdateDateStr and PayTimeStr are stored next to
         * their raw fields but never derived from them. For example, setting PayStatus to 2 leaves
         * PayStatusStr holding its previous text until it is set separately.
         */
        public String PayWayStr;
        public int PayStatus;
        public String PayStatusStr;
        /**
         * OrderMoney, Discounts and ActuallyMoney are strings, and nothing here checks any
         * relation among them. A caller that computes with them must parse each one first and
         * handle a null that was never set.
         */
        public String OrderMoney;
        public String Discounts;
        public String ActuallyMoney;
        public String CreateDate;
        public String CreateDateStr;
        public String CreateBy;
        public String UpdateDate;
        public String UpdateDateStr;
        public String UpdateBy;
        public String PayTime;
        public String PayTimeStr;
        public String PayBy;

        public String getActuallyMoney() {
            return ActuallyMoney;
        }

        public String getCouponInfo() {
            return CouponInfo;
        }

        public String getCreateBy() {
            return CreateBy;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public String getCreateDateStr() {
            return CreateDateStr;
        }

        public String getDiscounts() {
            return Discounts;
        }

        public String getId() {
            return Id;
        }

        public String getOrderMoney() {
            return OrderMoney;
        }

        public String getOrderNum() {
            return OrderNum;
        }

        public String getPayBy() {
            return PayBy;
        }

        public int getPayStatus() {
            return PayStatus;
        }

        public String getPayStatusStr() {
            return PayStatusStr;
        }

        public String getPayTime() {
            return PayTime;
        }

        public String getPayTimeStr() {
            return PayTimeStr;
        }

        public String getPayWay() {
            return PayWay;
        }

        public String getPayWayStr() {
            return PayWayStr;
        }

        public int getStatus() {
            return Status;
        }

        public String getTerminalCount() {
            return TerminalCount;
        }

        public String getUpdateBy() {
            return UpdateBy;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }

        public String getUpdateDateStr() {
            return UpdateDateStr;
        }

        public void setActuallyMoney(String ActuallyMoney) {
            this.ActuallyMoney = ActuallyMoney;
        }

        public void setCouponInfo(String CouponInfo) {
            this.CouponInfo = CouponInfo;
        }

        public void setCreateBy(String CreateBy) {
            this.CreateBy = CreateBy;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        /**
         * Independent of CreateDate: if only one of the pair is set, the two can disagree.
         */
        public void setCreateDateStr(String CreateDateStr) {
            this.CreateDateStr = CreateDateStr;
        }

        public void setDiscounts(String Discounts) {
            this.Discounts = Discounts;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setOrderMoney(String OrderMoney) {
            this.OrderMoney = OrderMoney;
        }

        public void setOrderNum(String OrderNum) {
            this.OrderNum = OrderNum;
        }

        public void setPayBy(String PayBy) {
            this.PayBy = PayBy;
        }

        /**
         * Replaces only the numeric value; PayStatusStr keeps whatever text it already had.
         */
        public void setPayStatus(int PayStatus) {
            this.PayStatus = PayStatus;
        }

        public void setPayStatusStr(String PayStatusStr) {
            this.PayStatusStr = PayStatusStr;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public void setPayTimeStr(String PayTimeStr) {
            this.PayTimeStr = PayTimeStr;
        }

        public void setPayWay(String PayWay) {
            this.PayWay = PayWay;
        }

        public void setPayWayStr(String PayWayStr) {
            this.PayWayStr = PayWayStr;
        }

        /**
         * Like PayStatus, this takes an int, so there is no way to store "unknown" apart from 0.
         */
        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setTerminalCount(String TerminalCount) {
            this.TerminalCount = TerminalCount;
        }

        public void setUpdateBy(String UpdateBy) {
            this.UpdateBy = UpdateBy;
        }

        public void setUpdateDate(String UpdateDate) {
            this.UpdateDate = UpdateDate;
        }

        public void setUpdateDateStr(String UpdateDateStr) {
            this.UpdateDateStr = UpdateDateStr;
        }

        @Override
        public String toString() {
            // Strings print quoted and ints unquoted, so an order with Id unset and Status 3
            // renders as Id='null' and Status=3. Fields inherited from BaseEneity are not
            // included.
            return "DataBean{" +
                    "TerminalCount='" + TerminalCount + '\'' +
                    ", CouponInfo='" + CouponInfo + '\'' +
                    ", Id='" + Id + '\'' +
                    ", OrderNum='" + OrderNum + '\'' +
                    ", Status=" + Status +
                    ", PayWay='" + PayWay + '\'' +
                    ", PayWayStr='" + PayWayStr + '\'' +
                    ", PayStatus=" + PayStatus +
                    ", PayStatusStr='" + PayStatusStr + '\'' +
                    ", OrderMoney='" + OrderMoney + '\'' +
                    ", Discounts='" + Discounts + '\'' +
                    ", ActuallyMoney='" + ActuallyMoney + '\'' +
                    ", CreateDate='" + CreateDate + '\'' +
                    ", CreateDateStr='" + CreateDateStr + '\'' +
                    ", CreateBy='" + CreateBy + '\'' +
                    ", UpdateDate='" + UpdateDate + '\'' +
                    ", UpdateDateStr='" + UpdateDateStr + '\'' +
                    ", UpdateBy='" + UpdateBy + '\'' +
                    ", PayTime='" + PayTime + '\'' +
                    ", PayTimeStr='" + PayTimeStr + '\'' +
                    ", PayBy='" + PayBy + '\'' +
                    '}';
        }
    }
}
