/*
 * Empty type with no fields; getServerTime in TerminalMeasureModel returns a BaseEntity<String>
 * instead.
 */
package com.talsalia.insight.measure.entity.response;

public class ServerTime {

}
