/*
 * Holds a result envelope whose Data is a list of key/value pairs, each with an integer Key and a
 * String Value, alongside a status code and a message, with pass-through accessors.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class JiayouTypebean extends BaseEneity{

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

    public void setData(List<DataBean> data) {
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
        return "JiayouTypebean{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }

    /**
     * Entries are not indexed, so finding the Value for a Key means scanning the list, and nothing
     * stops two entries from sharing a Key; Key defaults to 0 when never set.
     */
    public static class DataBean {

        public int Key;
        public String Value;

        public int getKey() {
            return Key;
        }

        public String getValue() {
            return Value;
        }

        public void setKey(int key) {
            Key = key;
        }

        public void setValue(String value) {
            Value = value;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "Key=" + Key +
                    ", Value='" + Value + '\'' +
                    '}';
        }
    }
}
