/*
 * Carries a status code, an exception message and a payload that is one String, through public
 * fields with getters, setters and a toString that quotes both String fields.
 */
package com.talsalia.measureapp.bean;

public class FirstBean {

    /**
     * Plain text payload, unlike FarmBean whose Data is a DataBeanX; a null value prints as 'null'
     * in toString.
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
        return "FirstBean{" +
                "Data='" + Data + '\'' +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }
}
