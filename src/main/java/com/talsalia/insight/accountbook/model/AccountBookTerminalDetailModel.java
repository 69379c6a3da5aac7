/*
 * Gives the terminal-reported detail view model a base model bound to AccountBookApi, with no
 * requests of its own.
 */
package com.talsalia.insight.accountbook.model;

import com.talsalia.common.base.BaseModel;

import app.accountbook.api.AccountBookApi;

/**
 * 0、终端上报详情流水单Model
 */
public class AccountBookTerminalDetailModel extends BaseModel<AccountBookApi> {
    public AccountBookTerminalDetailModel() {
        super(AccountBookApi.class);
    }
}
