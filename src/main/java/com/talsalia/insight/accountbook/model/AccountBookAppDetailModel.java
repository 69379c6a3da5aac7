/*
 * Gives the app-reported detail view model a base model bound to AccountBookApi, with no requests
 * of its own.
 */
package com.talsalia.insight.accountbook.model;

import com.talsalia.common.base.BaseModel;

import app.accountbook.api.AccountBookApi;

/**
 * 0、APP上报详情流水单Model
 */
public class AccountBookAppDetailModel extends BaseModel<AccountBookApi> {
    public AccountBookAppDetailModel() {
        super(AccountBookApi.class);
    }
}
