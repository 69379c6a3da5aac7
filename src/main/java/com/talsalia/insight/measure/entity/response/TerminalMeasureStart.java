/*
 * Reply to starting a terminal measurement: Id, int Status with its text, and int Area.
 */
package com.talsalia.insight.measure.entity.response;

public class TerminalMeasureStart {

    public String Id;
    public int Status;
    public String StatusText;
    public int Area;

}
