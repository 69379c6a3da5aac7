/*
 * Holds an envelope with a status code, a message and a DataBean payload of two values, Area and
 * TimeLen, exposed through pass-through accessors.
 */
package com.talsalia.measureapp.bean;

public class LastZYBean extends BaseEneity{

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

    public void setData(DataBean data) {
        Data = data;
    }

    public void setExMessage(String exMessage) {
        ExMessage = exMessage;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }

    public static class DataBean {

        /**
         * Area and TimeLen are declared Object, but their setters accept only a double, which
         * autoboxing stores as a Double. The getters still return Object, so callers cast, as in
         * (Double) data.getArea(), and get null if the value was never set.
         */
        public Object Area;
        public Object TimeLen;

        public Object getArea() {
            return Area;
        }

        public Object getTimeLen() {
            return TimeLen;
        }

        public void setArea(double area) {
            Area = area;
        }

        public void setTimeLen(double timeLen) {
            TimeLen = timeLen;
        }
    }
}
