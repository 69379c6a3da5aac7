package com.talsalia.insight.accountbook.entity.dictionary;

/**
 * 0、定义记账单类型
 */
public enum AccountBookType {
    /**
     * The server's AccountBookType: 1 = terminal, 2 = app.
     */
    TERMINAL(1), APP(2);

    public int type;

    AccountBookType(int type) {
        this.type = type;
    }
}
