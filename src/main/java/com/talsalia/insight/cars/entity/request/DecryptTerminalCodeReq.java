/*
 * Request whose QrCode holds the scanned terminal code to be resolved.
 */
package com.talsalia.insight.cars.entity.request;

import com.talsalia.common.base.BaseReq;

public class DecryptTerminalCodeReq extends BaseReq {
    public String QrCode;
}
