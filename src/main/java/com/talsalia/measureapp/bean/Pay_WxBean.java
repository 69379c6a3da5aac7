/*
 * Carries a payment-order reply: a status code, an error message and a nested set of text values
 * that a client payment call is built from, with err_code_des holding failure text. All values are
 * stored and returned unchanged, so any signature or timestamp rules belong to the caller and the
 * payment service.
 */
package com.talsalia.measureapp.bean;

public class Pay_WxBean extends BaseEneity {

    public DataBean Data;
    public int StatusCode;
    public String ExMessage;

    public DataBean getData() {
        return Data;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setData(DataBean Data) {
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
        // Nested values come from DataBean's toString; a null Data prints as null.
        return "Pay_WxBean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    /**
     * Every member is a String, timestamp included, so values pass through as text without
     * conversion, and a null or empty member is stored as given.
     */
    public static class DataBean {

        public String appid;
        public String partnerid;
        public String noncestr;
        public String prepayid;
        /**
         * Named packageValue because package is a reserved word in Java and cannot be a field
         * name, so any key called package must be mapped onto this field by whatever fills it.
         */
        public String packageValue;
        public String sign;
        public String timestamp;
        /**
         * Kept beside the success values, so one DataBean can hold both a prepayid and an error
         * description; nothing here marks which case applies.
         */
        public String err_code_des;

        public String getAppid() {
            return appid;
        }

        public String getErr_code_des() {
            return err_code_des;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setErr_code_des(String err_code_des) {
            this.err_code_des = err_code_des;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "appid='" + appid + '\'' +
                    ", partnerid='" + partnerid + '\'' +
                    ", noncestr='" + noncestr + '\'' +
                    ", prepayid='" + prepayid + '\'' +
                    ", packageValue='" + packageValue + '\'' +
                    ", sign='" + sign + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    ", err_code_des='" + err_code_des + '\'' +
                    '}';
        }
    }
}
