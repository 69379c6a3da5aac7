/*
 * Holds a response whose nested record carries a code, a phone number, create and send times, a
 * status string and a success flag. Fields that the sample shows as null are typed Object, so
 * their values arrive untyped and must be checked before any cast. Neither class overrides
 * toString, so printing an instance shows only the default class name and hash code.
 */
package com.talsalia.measureapp.bean;

public class SmsBean {

    /**
     * StatusCode : 200
     * ExMessage :
     */

    public DataBean Data;
    /**
     * The sample shows 200; as a primitive int it reads 0 until set.
     */
    public int StatusCode;
    public String ExMessage;



    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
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

    /**
     * Nested record; fields typed Object hold whatever value is later assigned, so use instanceof
     * before casting, and expect null as the sample shows for most of them.
     */
    public static class DataBean {
        /**
         * code : ZZZZ
         * codeType : 86
         * create_time : 2018-07-30 15:58:48
         * describe : null
         * id : 5f83e3f3-c37f-4fb9-8fba-a6d3d0506fa4
         * model_flag : null
         * msg : null
         * orderNo : null
         * order_no : null
         * send_time : null
         * status : ok
         * success : true
         * user_id : null
         * Value : null
         */

        public String code;
        /**
         * codeType is an Object although the sample shows a number, so numeric use needs a type
         * check and conversion first.
         */
        public Object codeType;
        /**
         * create_time stays the raw year-month-day hour:minute:second text from the sample; no
         * parsing happens here.
         */
        public String create_time;
        public Object describe;
        public String id;
        public Object model_flag;
        public Object msg;
        public Object orderNo;
        /**
         * orderNo and order_no are separate fields for two differently spelled keys; each has its
         * own getter and setter and neither updates the other.
         */
        public Object order_no;
        /**
         * phone is absent from the sample above but is stored and returned like every other field.
         */
        public String phone;
        public Object send_time;
        public String status;
        /**
         * success is a primitive boolean, so it reads false until set, which cannot be told apart
         * from an explicit false.
         */
        public boolean success;
        public Object user_id;
        /**
         * Value is capitalised, unlike the other fields in this record, matching the key spelling
         * the sample uses.
         */
        public Object Value;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Object getCodeType() {
            return codeType;
        }

        public void setCodeType(Object codeType) {
            this.codeType = codeType;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public Object getDescribe() {
            return describe;
        }

        public void setDescribe(Object describe) {
            this.describe = describe;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getModel_flag() {
            return model_flag;
        }

        public void setModel_flag(Object model_flag) {
            this.model_flag = model_flag;
        }

        public Object getMsg() {
            return msg;
        }

        public void setMsg(Object msg) {
            this.msg = msg;
        }

        public Object getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(Object orderNo) {
            this.orderNo = orderNo;
        }

        public Object getOrder_no() {
            return order_no;
        }

        public void setOrder_no(Object order_no) {
            this.order_no = order_no;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getSend_time() {
            return send_time;
        }

        public void setSend_time(Object send_time) {
            this.send_time = send_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public Object getUser_id() {
            return user_id;
        }

        public void setUser_id(Object user_id) {
            this.user_id = user_id;
        }

        public Object getValue() {
            return Value;
        }

        public void setValue(Object Value) {
            this.Value = Value;
        }
    }



}
