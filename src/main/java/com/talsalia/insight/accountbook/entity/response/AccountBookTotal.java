package com.talsalia.insight.accountbook.entity.response;

import java.util.List;

/**
 * 0、总计实体
 */
public class AccountBookTotal {
    /**
     * 合计应收账款
     */
    public String TotalAccountsReceiveable;
    /**
     * 合计已收账款
     */
    public String TotalAccountsReceived;
    /**
     * 合计未收账款
     */
    public String TotalUnAccountsReceiveble;
    /**
     * 记账单
     */
    public List<AccountBook> Items;
    /**
     * 记账单数量
     */
    public int Total;
}
