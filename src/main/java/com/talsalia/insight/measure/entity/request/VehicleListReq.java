/*
 * Paged vehicle list request with online state and group id, both as strings.
 */
package com.talsalia.insight.measure.entity.request;

import com.talsalia.common.base.BasePageListReq;

public class VehicleListReq extends BasePageListReq {

    public String isOnline;
    public String groupId;
}
