/*
 * Request carrying a single vehicle id for a terminal information lookup.
 */
package com.talsalia.insight.measure.entity.request;

public class GetTerminalInfoReq {

    public String VehicleId;

}
