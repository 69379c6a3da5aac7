/*
 * Request naming the terminal whose bind verification code is sent.
 */
package com.talsalia.insight.cars.entity.request;

import com.talsalia.common.base.BaseReq;

public class VehicleVerificationCodeReq extends BaseReq {
    public String TerminalNo;
}
