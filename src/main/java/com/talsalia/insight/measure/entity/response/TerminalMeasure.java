/*
 * Holds one terminal measurement: job and tool codes with names, start and end times, terminal and
 * vehicle ids, status, a point string, and Area and Width as ints.
 */
package com.talsalia.insight.measure.entity.response;

public class TerminalMeasure {

    public int JobType;
    public int MachineTool;

    public String JobTypeName;
    //作业机具名称
    public String MachineToolName;
    public String EndTime;
    public String Id;
    public String TerminalNo;
    public String VehicleId;
    public String VehicleNo;
    public String StartTime;
    public String StatusStr;
    public String Location;
    public String GEOPoints;
    public int Status;
    public int Area;
    public int Width;
}
