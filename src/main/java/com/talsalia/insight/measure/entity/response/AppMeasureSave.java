/*
 * Holds the saved fields of an app measurement: mostly strings, the int codes Flag, Type and
 * JobType, and the Id.
 */
package com.talsalia.insight.measure.entity.response;

public class AppMeasureSave {

    public String AccountsReceived;
    public String Area;
    public String Girth;
    public String GEOPoints;
    public int Flag;
    public int Type;
    public int JobType;
    public String LandName;
    public String Price;
    public String Remark;

    public String Id;


}
