/*
 * Request pairing a terminal_no string with a double setValue, both public fields.
 */
package com.talsalia.insight.measure.entity.request;

/**
 * 角度传感器预置修改
 */
public class AngleSensorWorkUpdateReq {
    public String terminal_no;
    public double setValue;
}
