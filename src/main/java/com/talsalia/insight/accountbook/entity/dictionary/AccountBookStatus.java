/*
 * Payment states of an account book, each mapped to its integer status code.
 */
package com.talsalia.insight.accountbook.entity.dictionary;

/**
 * 0、定义记账状态
 */
public enum AccountBookStatus {
    ALL(-1), UNCOLLECTED(0), COLLECTED(1);
    public int status;

    AccountBookStatus(int status) {
        this.status = status;
    }
}
