/*
 * Response that holds only a double value, exposed as a public field.
 */
package com.talsalia.insight.measure.entity.response;

/**
 * 角度传感器预置修改
 */
public class AngleSensorWorkUpdateResp {
    public double value;
}
