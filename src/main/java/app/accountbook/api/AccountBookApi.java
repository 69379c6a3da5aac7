package app.accountbook.api;

import com.talsalia.common.base.BaseEntity;
import com.talsalia.insight.accountbook.entity.request.AccountBookCreateReq;
import com.talsalia.insight.accountbook.entity.request.AccountBookListReq;
import com.talsalia.insight.accountbook.entity.request.AccountBookUpdateReq;
import com.talsalia.insight.accountbook.entity.response.AccountBookTotal;

import e.a.o.b.d_2;

import j.a0.a_2;
import j.a0.l_2;

/**
 * Each method posts its request object as the call body to the relative path in its annotation and
 * returns the call as a d_2 stream of the parsed response.
 */
public interface AccountBookApi {
    @l_2("AreaCalc/GetAccountBookItems")
    d_2<AccountBookTotal> getAccountBookItems(@a_2 AccountBookListReq request);

    /**
     * 编辑账本条目
     */
    @l_2("WorkAccountBook/Update")
    d_2<BaseEntity<String>> updateAccountBook(@a_2 AccountBookUpdateReq request);

    /**
     * 添加账本条目
     */
    @l_2("WorkAccountBook/Add")
    d_2<BaseEntity<String>> addAccountBook(@a_2 AccountBookCreateReq request);
}
