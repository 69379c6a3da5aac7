/*
 * Body for binding a terminal: its number, verification code, numeric brand, job type, machine
 * tool and calc way codes, plus width and nickname.
 */
package com.talsalia.insight.cars.entity.request;

import com.talsalia.common.base.BaseReq;

public class TerminalBindReq extends BaseReq {

    public String TerminalNo;

    public String VerifyCode;

    public int Brand;

    public int JobType;

    public int MachineTool;

    public int CalcWay;

    public String Width;

    public String NickName;

    public String VehicleId;

    public String UserId;
}
