/*
 * Sends create and update requests for terminal account books. Each returns the API's observable
 * of a String result, and after a create the terminal edit view model takes that result's Data as
 * the new book Id.
 */
package com.talsalia.insight.accountbook.model;

import com.talsalia.common.base.BaseEntity;
import com.talsalia.common.base.BaseModel;
import com.talsalia.insight.accountbook.entity.request.AccountBookCreateReq;
import com.talsalia.insight.accountbook.entity.request.AccountBookUpdateReq;

import app.accountbook.api.AccountBookApi;

import io.reactivex.rxjava3.core.Observable;

/**
 * 0、创建作业记账单Model。
 */
public class CreateAccountBookModel extends BaseModel<AccountBookApi> {

    public CreateAccountBookModel() {
        super(AccountBookApi.class);
    }

    /**
     * 创建作业记账
     */
    public Observable<BaseEntity<String>> createAccountBook(String areaCalcId, String workId,
                                                     String price, String remark,
                                                     String accountsReceived) {
        AccountBookCreateReq req = new AccountBookCreateReq();
        // 1 equals AccountBookType.TERMINAL.type; unlike the app create, the work order Id is sent
        // as well.
        req.AccountBookType = 1;
        req.AccountsReceived = accountsReceived;
        req.Price = price;
        req.AreaCalcId = areaCalcId;
        req.Remark = remark;
        req.WorkId = workId;
        return api.addAccountBook(req);
    }

    /**
     * 更新作业记账
     */
    public Observable<BaseEntity<String>> updateAccountBook(String id, String price,
                                                     String remark, String accountsReceived) {
        // The update request carries no type or work order Id, only the Id and the three form
        // values.
        AccountBookUpdateReq req = new AccountBookUpdateReq();
        req.AccountsReceived = accountsReceived;
        req.Price = price;
        req.Id = id;
        req.Remark = remark;
        return api.updateAccountBook(req);
    }
}
