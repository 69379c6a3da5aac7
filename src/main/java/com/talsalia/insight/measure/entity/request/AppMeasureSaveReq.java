/*
 * Save request fields. Girth, Area, Price and AccountsReceived are strings rather than numbers,
 * and GEOPoints holds all points as one string.
 */
package com.talsalia.insight.measure.entity.request;

public class AppMeasureSaveReq {

    public int Type;
    public int JobType;
    public String LandName;
    public String Girth;
    public String Area;
    public String Remark;
    public String Price;
    public String AccountsReceived;
    public int Flag;
    public String GEOPoints;

}
