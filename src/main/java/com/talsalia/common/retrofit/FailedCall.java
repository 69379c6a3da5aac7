package com.talsalia.common.retrofit;

/**
 * 请求失败回调；返回 true 表示已处理，false 时再走 BaseObserver 的默认处理
 */
public interface FailedCall {
    /**
     * errorCode follows BaseObserver's codes: the server StatusCode, the HTTP status, or -5, -2 or
     * -1.
     */
    boolean onFailed(int errorCode, String msg);
}
