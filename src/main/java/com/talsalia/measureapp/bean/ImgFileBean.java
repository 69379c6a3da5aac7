/*
 * Carries a reply made of a numeric status code, a message string and a list of strings, all as
 * public fields with plain getters and setters.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class ImgFileBean {

    public int StatusCode;
    public String ExMessage;
    /**
     * Null until set. getData returns this same list rather than a copy.
     */
    public List<String> Data;

    public List<String> getData() {
        return Data;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setData(List<String> data) {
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
        return "ImgFileBean{" +
                "StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                ", Data=" + Data +
                '}';
    }
}
