/*
 * One track point: a raw LAT/LNG pair, a second corrected pair, and its GPS time string.
 */
package com.talsalia.insight.measure.entity.response;

public class TerminalPoint {
    //谷歌纠偏后
    public double GOOGLE_LAT;
    public double GOOGLE_LNG;

    public double LAT;
    public double LNG;

    public String GpsTime;
}
