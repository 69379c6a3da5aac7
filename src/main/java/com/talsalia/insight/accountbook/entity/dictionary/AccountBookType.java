package com.talsalia.insight.accountbook.entity.dictionary;

/**
 * 0、定义记账单类型
 */
public enum AccountBookType {
    /**
     * Both constants carry 1, so APP.type is 1 even though request fields document 2 for
     * APP-reported data.
     */
    TERMINAL(1), APP(1);

    public int type;

    AccountBookType(int type) {
        this.type = type;
    }
}
