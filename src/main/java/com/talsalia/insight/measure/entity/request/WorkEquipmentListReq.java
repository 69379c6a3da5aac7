/*
 * Request holding one job type code for the work equipment list.
 */
package com.talsalia.insight.measure.entity.request;

public class WorkEquipmentListReq {

    public int JobType;
}
