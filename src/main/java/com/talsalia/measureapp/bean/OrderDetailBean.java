/*
 * Holds an order-detail reply: the outer object carries a status code, an error message, the order
 * itself in Data and an optional Coupon, and the order in turn carries a list of Goods lines. All
 * three nested types extend BaseEneity and keep their scalar values, money and dates included, as
 * text in public fields with plain getters and setters, so nothing here parses, totals or
 * validates. Printing walks the same path: the outer toString calls Data's and Coupon's, and
 * Data's calls each Goods entry's through the list.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class OrderDetailBean {

    /**
     * The field and its type share the name Data; in type position the name resolves to the nested
     * class, so the getter returns the order object.
     */
    public Data Data;
    /**
     * Reads 0 when never set.
     */
    public int StatusCode;
    public String ExMessage;
    /**
     * Coupon sits beside Data on the outer object, not inside the order, so a reply with no coupon
     * leaves this null and toString prints null for it.
     */
    public Coupon Coupon;

    public Coupon getCoupon() {
        return Coupon;
    }

    public Data getData() {
        return Data;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setCoupon(Coupon Coupon) {
        this.Coupon = Coupon;
    }

    /**
     * Replaces the order object as a whole; no fields are merged from the previous one.
     */
    public void setData(Data Data) {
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
        // Data and Coupon are printed through their own toString methods; either being null prints
        // the word null.
        return "OrderDetailBean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                ", Coupon=" + Coupon +
                '}';
    }

    /**
     * The order record. OrderMoney, Discounts and ActuallyMoney are separate strings with no rule
     * binding them, so "100", "20" and "90" would be stored without complaint; any check that the
     * paid amount equals order money minus discounts must be done by the caller after parsing.
     */
    public static class Data extends BaseEneity {

        public String Id;
        public String OrderNum;
        public String Status;
        /**
         * Several values come in pairs, a raw field and a Str field (PayWay and PayWayStr,
         * PayStatus and PayStatusStr, CreateDate and CreateDateStr, UpdateDate and UpdateDateStr,
         * PayTime and PayTimeStr); the two halves are set independently, so updating one does not
         * change the other.
         */
        public String PayWay;
        public String PayWayStr;
        public String PayStatusStr;
        public String PayStatus;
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
        public String Payer;
        /**
         * TerminalCount is text and is not derived from Goods, so it can differ from the size of
         * the Goods list.
         */
        public String TerminalCount;
        /**
         * Null until set; callers iterating Goods must check for null first, and an empty list is
         * a separate case.
         */
        public List<Goods> Goods;

        public String getActuallyMoney() {
            return ActuallyMoney;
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

        /**
         * Returns the stored list itself, so changes made through the returned list are seen by
         * this order and by toString.
         */
        public List<Goods> getGoods() {
            return Goods;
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

        public String getPayStatus() {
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

        public String getPayer() {
            return Payer;
        }

        public String getStatus() {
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

        public void setCreateBy(String CreateBy) {
            this.CreateBy = CreateBy;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public void setCreateDateStr(String CreateDateStr) {
            this.CreateDateStr = CreateDateStr;
        }

        public void setDiscounts(String Discounts) {
            this.Discounts = Discounts;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later edits to that list by the
         * caller show up here.
         */
        public void setGoods(List<Goods> Goods) {
            this.Goods = Goods;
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

        public void setPayStatus(String PayStatus) {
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

        public void setPayer(String Payer) {
            this.Payer = Payer;
        }

        public void setStatus(String Status) {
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
            // Goods is printed first, through List's toString, which brackets the entries and
            // calls each Goods entry's toString; a null list prints as null.
            return "Data{" +
                    "Goods=" + Goods +
                    ", Id='" + Id + '\'' +
                    ", OrderNum='" + OrderNum + '\'' +
                    ", Status='" + Status + '\'' +
                    ", PayWay='" + PayWay + '\'' +
                    ", PayWayStr='" + PayWayStr + '\'' +
                    ", PayStatusStr='" + PayStatusStr + '\'' +
                    ", PayStatus='" + PayStatus + '\'' +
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
                    ", Payer='" + Payer + '\'' +
                    ", TerminalCount='" + TerminalCount + '\'' +
                    '}';
        }
    }

    /**
     * A coupon record attached to the reply. LowerLimitAmount and FaceValue are text, so a test
     * such as order money being at least the lower limit needs both sides parsed by the caller.
     */
    public static class Coupon extends BaseEneity {

        public String Id;
        public String Name;
        public String LowerLimitAmount;
        public String FaceValue;
        /**
         * The start is named StartTime while the end is EndDate, and their display forms are
         * StartDateStr and EndDateStr; callers must use these exact names.
         */
        public String StartTime;
        public String EndDate;
        public String StartDateStr;
        public String EndDateStr;
        public String Remark;
        /**
         * IsExpiring and IsExpired are Strings, not booleans, so callers compare text rather than
         * test a flag, and null means the value was never set.
         */
        public String IsExpiring;
        public String IsExpired;
        public String Status;

        public String getEndDate() {
            return EndDate;
        }

        public String getEndDateStr() {
            return EndDateStr;
        }

        public String getFaceValue() {
            return FaceValue;
        }

        public String getId() {
            return Id;
        }

        public String getIsExpired() {
            return IsExpired;
        }

        public String getIsExpiring() {
            return IsExpiring;
        }

        public String getLowerLimitAmount() {
            return LowerLimitAmount;
        }

        public String getName() {
            return Name;
        }

        public String getRemark() {
            return Remark;
        }

        public String getStartDateStr() {
            return StartDateStr;
        }

        /**
         * The getter follows the field name StartTime, so Coupon has no getStartDate.
         */
        public String getStartTime() {
            return StartTime;
        }

        public String getStatus() {
            return Status;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public void setEndDateStr(String EndDateStr) {
            this.EndDateStr = EndDateStr;
        }

        public void setFaceValue(String FaceValue) {
            this.FaceValue = FaceValue;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setIsExpired(String IsExpired) {
            this.IsExpired = IsExpired;
        }

        public void setIsExpiring(String IsExpiring) {
            this.IsExpiring = IsExpiring;
        }

        public void setLowerLimitAmount(String LowerLimitAmount) {
            this.LowerLimitAmount = LowerLimitAmount;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setStartDateStr(String StartDateStr) {
            this.StartDateStr = StartDateStr;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        @Override
        public String toString() {
            return "Coupon{" +
                    "Id='" + Id + '\'' +
                    ", Name='" + Name + '\'' +
                    ", LowerLimitAmount='" + LowerLimitAmount + '\'' +
                    ", FaceValue='" + FaceValue + '\'' +
                    ", StartTime='" + StartTime + '\'' +
                    ", EndDate='" + EndDate + '\'' +
                    ", StartDateStr='" + StartDateStr + '\'' +
                    ", EndDateStr='" + EndDateStr + '\'' +
                    ", Remark='" + Remark + '\'' +
                    ", IsExpiring='" + IsExpiring + '\'' +
                    ", IsExpired='" + IsExpired + '\'' +
                    ", Status='" + Status + '\'' +
                    '}';
        }
    }

    /**
     * One line of the order, tied to a vehicle and a terminal. Price and RenewPeriodNum are text,
     * so a line total such as Price "30" times RenewPeriodNum "2" giving 60 must be worked out by
     * the caller after parsing.
     */
    public static class Goods extends BaseEneity {

        public String VehicleNo;
        public String TerminalNo;
        /**
         * As on the order, StartDate and EndDate each have a Str twin that is stored separately
         * and can disagree with it.
         */
        public String StartDate;
        public String EndDate;
        public String Owner;
        public String StartDateStr;
        public String EndDateStr;
        public String Price;
        public String RenewPeriodNum;

        public String getEndDate() {
            return EndDate;
        }

        public String getEndDateStr() {
            return EndDateStr;
        }

        public String getOwner() {
            return Owner;
        }

        public String getPrice() {
            return Price;
        }

        public String getRenewPeriodNum() {
            return RenewPeriodNum;
        }

        public String getStartDate() {
            return StartDate;
        }

        public String getStartDateStr() {
            return StartDateStr;
        }

        public String getTerminalNo() {
            return TerminalNo;
        }

        public String getVehicleNo() {
            return VehicleNo;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public void setEndDateStr(String EndDateStr) {
            this.EndDateStr = EndDateStr;
        }

        public void setOwner(String Owner) {
            this.Owner = Owner;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public void setRenewPeriodNum(String RenewPeriodNum) {
            this.RenewPeriodNum = RenewPeriodNum;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public void setStartDateStr(String StartDateStr) {
            this.StartDateStr = StartDateStr;
        }

        public void setTerminalNo(String TerminalNo) {
            this.TerminalNo = TerminalNo;
        }

        public void setVehicleNo(String VehicleNo) {
            this.VehicleNo = VehicleNo;
        }

        @Override
        public String toString() {
            // The printed label is DataBean rather than Goods, so in a printed order the goods
            // entries appear as DataBean{...} inside the Goods list.
            return "DataBean{" +
                    "VehicleNo='" + VehicleNo + '\'' +
                    ", TerminalNo='" + TerminalNo + '\'' +
                    ", StartDate='" + StartDate + '\'' +
                    ", EndDate='" + EndDate + '\'' +
                    ", Owner='" + Owner + '\'' +
                    ", StartDateStr='" + StartDateStr + '\'' +
                    ", EndDateStr='" + EndDateStr + '\'' +
                    ", Price='" + Price + '\'' +
                    ", RenewPeriodNum='" + RenewPeriodNum + '\'' +
                    '}';
        }
    }
}
