/*
 * Wraps an online-rate reply: a status code, an error message and one nested value, OnlineRate,
 * kept as text.
 */
package com.talsalia.measureapp.bean;

public class OnLineBean {

    @Override
    public String toString() {
        // toString sits above the field declarations, which Java allows; DataBean's toString
        // supplies the nested part.
        return "OnLineBean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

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

    public static class DataBean {

        @Override
        public String toString() {
            return "DataBean{" +
                    "OnlineRate='" + OnlineRate + '\'' +
                    '}';
        }

        /**
         * The rate is a String, so any percentage or numeric comparison needs parsing by the
         * caller, including handling null.
         */
        public String OnlineRate;

        public String getOnlineRate() {
            return OnlineRate;
        }

        public void setOnlineRate(String OnlineRate) {
            this.OnlineRate = OnlineRate;
        }
    }
}
