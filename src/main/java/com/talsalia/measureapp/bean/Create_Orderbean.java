/*
 * Holds a response envelope whose Data is a single String rather than a nested object. It
 * implements Serializable directly instead of extending BaseEneity, and has getters, setters and a
 * toString.
 */
package com.talsalia.measureapp.bean;

import java.io.Serializable;

public class Create_Orderbean implements Serializable {
    /**
     * Data holds a single string value; it is null when unset.
     */
    public String Data;
    public int StatusCode;
    public String ExMessage;

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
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

    @Override
    public String toString() {
        return "Create_Orderbean{" +
                "Data='" + Data + '\'' +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }
}
