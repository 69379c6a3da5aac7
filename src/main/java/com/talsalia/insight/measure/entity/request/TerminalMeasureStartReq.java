/*
 * Start parameters: integer tool and job codes, plus the time window, width, terminal number and
 * vehicle identifiers, all as strings.
 */
package com.talsalia.insight.measure.entity.request;

public class TerminalMeasureStartReq {

    public int MachineTool;
    public int JobType;
    public String StartTime;
    public String EndTime;
    public String Width;
    public String TerminalNo;
    public String VehicleId;
    public String VehicleNo;
}
