package com.talsalia.common.retrofit;

/**
 * 创建网络接口实例的引擎，由 HttpService 持有
 */
public interface IHttpEngine {

    <T> T service(Class<T> service);

    /** name：接口的 base URL */
    <T> T service(Class<T> service, String name);
}
