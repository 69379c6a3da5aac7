/*
 * Holds a list of pushed message records with an integer status code and a message string. Each
 * DataBean stores one message's title, content, read flags and receive time, all as strings.
 * Accessors only read and assign public fields, and toString renders the list through each
 * element's own toString.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class PushListBean {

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
     * Keeps the caller's list reference, not a copy, so later changes to that list show through
     * here.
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
        // A null Data prints as Data=null, while an unset StatusCode prints 0.
        return "WeMonBean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    public static class DataBean extends BaseEneity {
        public String Id;
        /**
         * IsRead and IsAutoSetRead are strings rather than booleans, so any test of them is a
         * string comparison done by the caller; no conversion happens here.
         */
        public String IsRead;
        public String ReadTime;
        public String MessageType;
        public String IsAutoSetRead;
        public String Title;
        public String Content;
        public String BusinessNo;
        /**
         * ReceiveDate and ReceiveDateStr are set independently, so changing one leaves the other
         * as it was.
         */
        public String ReceiveDate;
        public String ReceiveDateStr;

        public String getBusinessNo() {
            return BusinessNo;
        }

        public String getContent() {
            return Content;
        }

        public String getId() {
            return Id;
        }

        public String getIsAutoSetRead() {
            return IsAutoSetRead;
        }

        public String getIsRead() {
            return IsRead;
        }

        public String getMessageType() {
            return MessageType;
        }

        public String getReadTime() {
            return ReadTime;
        }

        public String getReceiveDate() {
            return ReceiveDate;
        }

        public String getReceiveDateStr() {
            return ReceiveDateStr;
        }

        public String getTitle() {
            return Title;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        /**
         * Id is a String, so callers matching records should compare ids with equals rather than
         * ==.
         */
        public void setId(String Id) {
            this.Id = Id;
        }

        public void setIsAutoSetRead(String IsAutoSetRead) {
            this.IsAutoSetRead = IsAutoSetRead;
        }

        /**
         * Stores any string as given, null included; no set of allowed values is enforced.
         */
        public void setIsRead(String IsRead) {
            this.IsRead = IsRead;
        }

        public void setMessageType(String MessageType) {
            this.MessageType = MessageType;
        }

        public void setReadTime(String ReadTime) {
            this.ReadTime = ReadTime;
        }

        public void setReceiveDate(String ReceiveDate) {
            this.ReceiveDate = ReceiveDate;
        }

        public void setReceiveDateStr(String ReceiveDateStr) {
            this.ReceiveDateStr = ReceiveDateStr;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        @Override
        public String toString() {
            // Every field is printed quoted, so an unset ReadTime appears as ReadTime='null'.
            // Inherited fields are left out.
            return "DataBean{" +
                    "Id='" + Id + '\'' +
                    ", IsRead='" + IsRead + '\'' +
                    ", ReadTime='" + ReadTime + '\'' +
                    ", MessageType='" + MessageType + '\'' +
                    ", IsAutoSetRead='" + IsAutoSetRead + '\'' +
                    ", Title='" + Title + '\'' +
                    ", Content='" + Content + '\'' +
                    ", BusinessNo='" + BusinessNo + '\'' +
                    ", ReceiveDate='" + ReceiveDate + '\'' +
                    ", ReceiveDateStr='" + ReceiveDateStr + '\'' +
                    '}';
        }
    }
}
