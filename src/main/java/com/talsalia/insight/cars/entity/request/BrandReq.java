/*
 * Empty request for the brand list, carrying only BaseReq's fields.
 */
package com.talsalia.insight.cars.entity.request;

import com.talsalia.common.base.BaseReq;

public class BrandReq extends BaseReq {
}
