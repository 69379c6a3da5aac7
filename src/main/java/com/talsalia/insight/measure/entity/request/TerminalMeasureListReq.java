/*
 * Paged list request that adds no fields to BasePageListReq.
 */
package com.talsalia.insight.measure.entity.request;

import com.talsalia.common.base.BasePageListReq;

public class TerminalMeasureListReq extends BasePageListReq {
}
