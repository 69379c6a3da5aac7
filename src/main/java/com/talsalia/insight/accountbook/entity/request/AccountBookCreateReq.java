package com.talsalia.insight.accountbook.entity.request;

import com.talsalia.common.base.BaseReq;

/**
 * 0、新建记账单请求
 */
public class AccountBookCreateReq extends BaseReq {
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
     * 统计数ID
     */
    public String AreaCalcId;
    /**
     * 作业单ID
     */
    public String WorkId;
    /**
     * 1:作业终端 2:APP上报数据
     */
    public int AccountBookType;
}
