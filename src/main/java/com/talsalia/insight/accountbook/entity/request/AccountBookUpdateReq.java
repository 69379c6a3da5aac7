package com.talsalia.insight.accountbook.entity.request;

import com.talsalia.common.base.BaseReq;

/**
 * 0、记账单更新实体
 */
public class AccountBookUpdateReq extends BaseReq {
    /**
     * 金额
     */
    public String Price;
    /**
     * 备注
     */
    public String Remark;
    /**
     * 已收金额
     */
    public String AccountsReceived;

    /**
     * Id
     */
    public String Id;
}
