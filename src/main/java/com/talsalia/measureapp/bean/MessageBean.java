/*
 * Wraps a paged list of messages. MessageBean holds a status code, a message and a DataBeanX;
 * DataBeanX holds a total count and a list of DataBean items; each DataBean holds one message's
 * ids, title, type, content, dates and status as strings. Every accessor only stores or returns
 * its field, so callers walk from getData to getList to each item and check for null at each step.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class MessageBean extends BaseEneity {

    public int StatusCode;
    public String ExMessage;
    /**
     * Null until set, so callers must check it before reading the list.
     */
    public DataBeanX Data;


    public DataBeanX getData() {
        return Data;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setData(DataBeanX data) {
        Data = data;
    }

    public void setExMessage(String exMessage) {
        ExMessage = exMessage;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    @Override
    public String toString() {
        return "FarmBean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    /**
     * Being static, DataBeanX can be created without an outer MessageBean.
     */
    public static class DataBeanX{
        /**
         * total is stored separately from List, and nothing keeps the two in step. It can differ
         * from List.size(), for example a total of 50 beside a list of 10 items.
         */
        public int total;
        /**
         * The field is named List. In type positions List still means java.util.List, while inside
         * method bodies List refers to this field.
         */
        public List<DataBean> List;

        /**
         * Returns the stored list itself, so edits by the caller change this object. Returns null
         * when the list was never set.
         */
        public java.util.List<DataBean> getList() {
            return List;
        }

        public int getTotal() {
            return total;
        }

        public void setList(java.util.List<DataBean> list) {
            List = list;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        @Override
        public String toString() {
            return "DataBeanX{" +
                    "total=" + total +
                    ", List=" + List +
                    '}';
        }

        /**
         * Each item extends BaseEneity and keeps every value as a String, including CreateDate and
         * ReadTime, which stay unparsed text.
         */
        public static class DataBean extends BaseEneity {

            public String Id;
            public String UserId;
            public String BusinessId;
            public String Title;
            public String MsgType;
            public String MsgContent;
            public String Remark;
            public String CreateDate;
            public String ReadTime;
            /**
             * Status is text, not a number, so any comparison against it is a string comparison.
             */
            public String Status;

            public String getBusinessId() {
                return BusinessId;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public String getId() {
                return Id;
            }

            public String getMsgContent() {
                return MsgContent;
            }

            public String getMsgType() {
                return MsgType;
            }

            public String getReadTime() {
                return ReadTime;
            }

            public String getRemark() {
                return Remark;
            }

            public String getTitle() {
                return Title;
            }

            public String getUserId() {
                return UserId;
            }

            public String getStatus() {
                return Status;
            }

            public void setBusinessId(String businessId) {
                BusinessId = businessId;
            }

            public void setCreateDate(String createDate) {
                CreateDate = createDate;
            }

            public void setId(String id) {
                Id = id;
            }

            public void setMsgContent(String msgContent) {
                MsgContent = msgContent;
            }

            public void setMsgType(String msgType) {
                MsgType = msgType;
            }

            public void setReadTime(String readTime) {
                ReadTime = readTime;
            }

            public void setRemark(String remark) {
                Remark = remark;
            }

            public void setTitle(String title) {
                Title = title;
            }

            public void setUserId(String userId) {
                UserId = userId;
            }

            public void setStatus(String status) {
                Status = status;
            }

            /**
             * Every field is wrapped in quotes, so a null value prints as 'null'.
             */
            @Override
            public String toString() {
                return "DataBean{" +
                        "Id='" + Id + '\'' +
                        ", UserId='" + UserId + '\'' +
                        ", BusinessId='" + BusinessId + '\'' +
                        ", Title='" + Title + '\'' +
                        ", MsgType='" + MsgType + '\'' +
                        ", MsgContent='" + MsgContent + '\'' +
                        ", Remark='" + Remark + '\'' +
                        ", CreateDate='" + CreateDate + '\'' +
                        ", ReadTime='" + ReadTime + '\'' +
                        ", Status='" + Status + '\'' +
                        '}';
            }
        }
    }
}
