/*
 * Wraps a login reply as a status code, a message and a UserBean payload, exposed through public
 * fields and plain accessors.
 */
package com.talsalia.measureapp.bean;

import java.io.Serializable;

/**
 * Being Serializable, an instance also writes out Data, so serialization throws
 * NotSerializableException if the stored UserBean is not serializable.
 */
public class LoginResult implements Serializable {

    public UserBean Data;
    public int StatusCode;
    public String ExMessage;

    public UserBean getData() {
        return Data;
    }

    public String getExMessage() {
        return ExMessage;
    }

    public int getStatusCode() {
        return StatusCode;
    }

    public void setData(UserBean data) {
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
        return "LoginResult{" +
                "Data=" + Data +
                ", StatusCode=" + StatusCode +
                ", ExMessage='" + ExMessage + '\'' +
                '}';
    }
}
