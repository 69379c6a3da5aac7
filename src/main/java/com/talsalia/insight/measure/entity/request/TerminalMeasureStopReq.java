/*
 * Request holding only the Id of the terminal measurement to stop.
 */
package com.talsalia.insight.measure.entity.request;

public class TerminalMeasureStopReq {

    public String Id;
}
