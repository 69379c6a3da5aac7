/*
 * Holds a status code, a message and a list of DataBean entries. Each entry has a name, amounts
 * kept as text, start and end dates in raw and formatted string form, a remark, two boxed Boolean
 * flags and an int status. The classes only store values. Nothing computes the expiry flags from
 * the dates, so they reflect whatever was assigned. The envelope's toString prints the whole list
 * through the list's own toString, which in turn uses each entry's toString.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class YouHuiQuanBean{

    public int StatusCode;
    public String ExMessage;
    /**
     * A List rather than a single record. It may be null or empty, so check both before indexing,
     * since get(0) on an empty list throws IndexOutOfBoundsException.
     */
    public List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public void setData(List<DataBean> Data) {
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
        // A null list prints as Data=null. Otherwise each entry's DataBean text appears inside the
        // list's brackets, separated by commas.
        return "WeMonBean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }


    public static class DataBean extends BaseEneity{

        public String Id;
        public String Name;
        /**
         * The amounts are strings, so comparing them numerically needs parsing first.
         */
        public String LowerLimitAmount;
        public String FaceValue;
        public String StartTime;
        public String EndDate;
        public String StartDateStr;
        public String EndDateStr;
        public String Remark;
        /**
         * Boxed Boolean, so the flag can be null. Using it directly in a condition unboxes it and
         * throws NullPointerException when null, so compare with Boolean.TRUE.equals instead.
         */
        public Boolean IsExpiring;
        public Boolean IsExpired;
        public int Status;

        public String getEndDate() {
            return EndDate;
        }

        public String getEndDateStr() {
            return EndDateStr;
        }

        /**
         * The accessor names drop the field's Is prefix: getExpired reads IsExpired and
         * getExpiring reads IsExpiring.
         */
        public Boolean getExpired() {
            return IsExpired;
        }

        public Boolean getExpiring() {
            return IsExpiring;
        }

        public String getFaceValue() {
            return FaceValue;
        }

        public String getId() {
            return Id;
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

        public String getStartTime() {
            return StartTime;
        }

        public int getStatus() {
            return Status;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public void setEndDateStr(String EndDateStr) {
            this.EndDateStr = EndDateStr;
        }

        /**
         * The parameter name differs from the field, so the assignment needs no this qualifier.
         */
        public void setExpired(Boolean Expired) {
            IsExpired = Expired;
        }

        public void setExpiring(Boolean Expiring) {
            IsExpiring = Expiring;
        }

        public void setFaceValue(String FaceValue) {
            this.FaceValue = FaceValue;
        }

        public void setId(String Id) {
            this.Id = Id;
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

        public void setStatus(int Status) {
            this.Status = Status;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "Id='" + Id + '\'' +
                    ", Name='" + Name + '\'' +
                    ", LowerLimitAmount='" + LowerLimitAmount + '\'' +
                    ", FaceValue='" + FaceValue + '\'' +
                    ", StartTime='" + StartTime + '\'' +
                    ", EndDate='" + EndDate + '\'' +
                    ", StartDateStr='" + StartDateStr + '\'' +
                    ", EndDateStr='" + EndDateStr + '\'' +
                    ", Remark='" + Remark + '\'' +
                    ", IsExpiring=" + IsExpiring +
                    ", IsExpired=" + IsExpired +
                    ", Status=" + Status +
                    '}';
        }
    }
}
