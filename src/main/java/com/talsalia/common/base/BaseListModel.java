/*
 * Model for paged list endpoints. list(int) builds a request for the given page with PAGE_SIZE
 * (20) items and passes it to the subclass's list(BasePageListReq).
 */
package com.talsalia.common.base;

import io.reactivex.rxjava3.core.Observable;

public abstract class BaseListModel<T, D> extends BaseModel<T> {

    public BaseListModel(Class<T> cls) {
        super(cls);
    }

    public abstract Observable<BasePageEntity<D>> list(BasePageListReq pageListReq);

    public Observable<BasePageEntity<D>> list(int p) {
        BasePageListReq pageListReq = new BasePageListReq();
        pageListReq.PageIndex = p;
        pageListReq.PageSize = PAGE_SIZE;
        return list(pageListReq);
    }

}
