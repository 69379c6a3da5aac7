package app.accountbook.api;

import com.talsalia.common.base.BaseEntity;
import com.talsalia.insight.accountbook.entity.request.AccountBookCreateReq;
import com.talsalia.insight.accountbook.entity.request.AccountBookListReq;
import com.talsalia.insight.accountbook.entity.request.AccountBookUpdateReq;
import com.talsalia.insight.accountbook.entity.response.AccountBookTotal;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method posts its request object as the call body to the relative path in its annotation and
 * returns the call as an Observable stream of the parsed response.
 */
public interface AccountBookApi {
    @POST("AreaCalc/GetAccountBookItems")
    Observable<AccountBookTotal> getAccountBookItems(@Body AccountBookListReq request);

    /**
     * 编辑账本条目
     */
    @POST("WorkAccountBook/Update")
    Observable<BaseEntity<String>> updateAccountBook(@Body AccountBookUpdateReq request);

    /**
     * 添加账本条目
     */
    @POST("WorkAccountBook/Add")
    Observable<BaseEntity<String>> addAccountBook(@Body AccountBookCreateReq request);
}
