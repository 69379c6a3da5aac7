/*
 * Holds a response made of a status code, an exception message and a list of Extend items. Callers
 * can reach them through the public fields or through getters and setters that add no checks.
 */
package com.talsalia.measureapp.bean;

import java.util.List;

public class CommonBean_sum {

    public String ExMessage;
    public int StatusCode;
    public List<Extend> Data;

    public List<Extend> getData() {
        return Data;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setData(List<Extend> data) {
        Data = data;
    }

    public void setExMessage(String exMessage) {
        ExMessage = exMessage;
    }

    public void setStatusCode(int statusCode) {
        StatusCode = statusCode;
    }
}
