/*
 * Base request for a terminal's points between StartTime and EndTime, with all three fields given
 * as strings.
 */
package com.talsalia.insight.measure.entity.request;

import com.talsalia.common.base.BaseReq;

public class TerminalPointReq extends BaseReq {

    public String TerminalNo;
    public String StartTime;
    public String EndTime;
}
