/*
 * Paged list request whose Type filter defaults to -1 unless the caller sets it.
 */
package com.talsalia.insight.measure.entity.request;

import com.talsalia.common.base.BasePageListReq;

public class AppMeasureListReq extends BasePageListReq {

    public int Type = -1;
}
