/*
 * Callback that receives the result of type T on success.
 */
package com.talsalia.common.retrofit;

public interface SuccessCall<T> {
    void onSuccess(T data);
}
