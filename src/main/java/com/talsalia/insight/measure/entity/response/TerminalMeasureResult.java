/*
 * Pairs a measurement Id with its Percent string, as returned by
 * TerminalMeasureRecordModel.listResult.
 */
package com.talsalia.insight.measure.entity.response;

public class TerminalMeasureResult {

    public String Id;
    public String Percent;
}
