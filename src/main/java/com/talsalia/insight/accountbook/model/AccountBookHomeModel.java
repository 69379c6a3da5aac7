/*
 * Builds the paged list request for the home screen and returns the API's observable of totals and
 * items.
 */
package com.talsalia.insight.accountbook.model;

import com.talsalia.common.base.BaseModel;
import com.talsalia.insight.accountbook.entity.request.AccountBookListReq;
import com.talsalia.insight.accountbook.entity.response.AccountBookTotal;

import app.accountbook.api.AccountBookApi;

import io.reactivex.rxjava3.core.Observable;

/**
 * 0、记账首页Model
 */
public class AccountBookHomeModel extends BaseModel<AccountBookApi> {
    public AccountBookHomeModel() {
        super(AccountBookApi.class);
    }

    /**
     * 记账流水单列表
     *
     * @param status   0:未收款 1:已收款
     * @param type     1:作业终端 2:APP上报数据
     * @param pageSize 第几页
     * @return Flow
     */
    public Observable<AccountBookTotal> listAccountBook(int status, int type, int pageSize) {
        AccountBookListReq req = new AccountBookListReq();
        // The third argument becomes the page index and the page size is fixed at 20, so
        // listAccountBook(1, 2, 3) asks for page 3 of 20 rows with Status 1 and AccountBookType 2.
        req.PageIndex = pageSize;
        req.PageSize = 20;
        req.Status = status;
        req.AccountBookType = type;
        // Always sent as -1, the value the request field already starts with.
        req.Type = -1;
        return api.getAccountBookItems(req);
    }
}
