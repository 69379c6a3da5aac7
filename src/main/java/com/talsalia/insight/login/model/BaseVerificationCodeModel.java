/*
 * Model base for screens that send verification codes; subclasses pass their API type to BaseModel
 * and implement the send request that BaseVerificationCodeViewModel calls.
 */
package com.talsalia.insight.login.model;

import com.talsalia.common.base.BaseModel;
import com.talsalia.insight.login.entity.resonse.VerificationCode;

import io.reactivex.rxjava3.core.Observable;

public abstract class BaseVerificationCodeModel<T> extends BaseModel<T> {

    public BaseVerificationCodeModel(Class<T> tClass) {
        super(tClass);
    }

    public abstract Observable<VerificationCode> sendVerificationCode(String mobile);

}
