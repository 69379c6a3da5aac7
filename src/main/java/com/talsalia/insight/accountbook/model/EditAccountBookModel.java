/*
 * Sends create and update requests for app-reported account books, returning the API's observable
 * of a String result whose Data the app edit view model uses as the new Id after a create.
 */
package com.talsalia.insight.accountbook.model;

import com.talsalia.common.base.BaseEntity;
import com.talsalia.common.base.BaseModel;
import com.talsalia.insight.accountbook.entity.request.AccountBookCreateReq;
import com.talsalia.insight.accountbook.entity.request.AccountBookUpdateReq;

import app.accountbook.api.AccountBookApi;

import io.reactivex.rxjava3.core.Observable;

/**
 * 0、编辑记账单Model
 */
public class EditAccountBookModel extends BaseModel<AccountBookApi> {
    public EditAccountBookModel() {
        super(AccountBookApi.class);
    }

    /**
     * 创建快速记账
     */
    public Observable<BaseEntity<String>> createAccountBook(String areaCalId, String price,
                                                     String remark, String accountsReceived) {
        AccountBookCreateReq req = new AccountBookCreateReq();
        req.AreaCalcId = areaCalId;
        req.Price = price;
        req.AccountsReceived = accountsReceived;
        // 2 equals AccountBookType.APP.type; WorkId is not set here, so it goes out null.
        req.AccountBookType = 2;
        req.Remark = remark;
        return api.addAccountBook(req);
    }

    /**
     * 更新快速记账
     */
    public Observable<BaseEntity<String>> updateAccountBook(String id, String price,
                                                     String remark, String accountsReceived) {
        // Sends the same fields as the terminal model's update, keyed by the book Id.
        AccountBookUpdateReq req = new AccountBookUpdateReq();
        req.Id = id;
        req.Price = price;
        req.AccountsReceived = accountsReceived;
        req.Remark = remark;
        return api.updateAccountBook(req);
    }
}
