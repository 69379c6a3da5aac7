/*
 * Body for editing a bound terminal, with the same fields as the bind request except the
 * verification code.
 */
package com.talsalia.insight.cars.entity.request;

import com.talsalia.common.base.BaseReq;

public class TerminalEditReq extends BaseReq {

    public int Brand;

    public int JobType;

    public int MachineTool;

    public int CalcWay;

    public String Width;

    public String NickName;

    public String VehicleId;

    public String UserId;

    public String TerminalNo;
}
