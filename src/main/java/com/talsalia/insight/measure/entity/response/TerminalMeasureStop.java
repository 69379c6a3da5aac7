/*
 * Has the same four fields as TerminalMeasureStart; TerminalMeasuringModel.stopMeasure returns a
 * Boolean, not this type.
 */
package com.talsalia.insight.measure.entity.response;

public class TerminalMeasureStop {

    public String Id;
    public int Status;
    public String StatusText;
    public int Area;

}
