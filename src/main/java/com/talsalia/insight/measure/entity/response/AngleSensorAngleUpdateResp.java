/*
 * Response that holds only an integer status, exposed as a public field.
 */
package com.talsalia.insight.measure.entity.response;

/**
 * 角度传感器状态更新
 */
public class AngleSensorAngleUpdateResp {
    public int status;
}
