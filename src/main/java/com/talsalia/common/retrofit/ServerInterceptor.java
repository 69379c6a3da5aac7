/*
 * OkHttp interceptor that replaces the scheme, host and port of each request with those from a
 * system property. The property is read on every request, so it can change at runtime. Path,
 * query, headers and body pass through unchanged.
 */
package com.talsalia.common.retrofit;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 系统属性 measure.server（如 http://127.0.0.1:18080）设置时，把每个请求发到该地址，路径和参数不变；
 * 未设置时请求照原样发出。两套网络请求共用。
 */
public class ServerInterceptor implements Interceptor {

    public static final String PROPERTY = "measure.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(PROPERTY);
        // A value that HttpUrl cannot parse gives null, so the request goes out unchanged, just as
        // when the property is unset.
        HttpUrl origin = server == null ? null : HttpUrl.parse(server);
        if (origin != null) {
            HttpUrl url = request.url().newBuilder()
                    .scheme(origin.scheme()).host(origin.host()).port(origin.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
