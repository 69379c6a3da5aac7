/*
 * Request pairing a terminal_no string with an integer status, both public fields.
 */
package com.talsalia.insight.measure.entity.request;

/**
 * 角度传感器状态更新
 */
public class AngleSensorAngleUpdateReq {
    public String terminal_no;
    public int status;
}
