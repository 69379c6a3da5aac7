package com.talsalia.insight.accountbook.entity.request;

import com.talsalia.common.base.BasePageListReq;

/**
 * 0、记账列表请求实体
 */
public class AccountBookListReq extends BasePageListReq {
    /**
     * 0:未收款 1:已收款
     */
    public int Status;

    /**
     * 0:推送数据记录 1:APP上报数据
     */
    public int Type = -1;

    /**
     * 1:作业终端 2:APP上报数据
     */
    public int AccountBookType;
}
