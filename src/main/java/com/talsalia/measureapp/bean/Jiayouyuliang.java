/*
 * Holds a result envelope whose payload is a single String in Data, next to an integer status code
 * and a message, with pass-through accessors.
 */
package com.talsalia.measureapp.bean;

public class Jiayouyuliang extends BaseEneity{

    /**
     * Kept as text, so a numeric reading needs parsing, which fails on null or non-numeric
     * content.
     */
    public String Data;
    public int StatusCode;
    public String ExMessage;

    public String getData() {
        return Data;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setData(String data) {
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
        return "Jiayouyuliang{" +
                "Data='" + Data + '\'' +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }
}
