/*
 * Adds the cached user's token as an xy-token header to each outgoing OkHttp request. When no user
 * is cached, the original request goes on unchanged.
 */
package com.talsalia.common.retrofit;

import com.talsalia.common.cache.UserCacheManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ParseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        if (UserCacheManager.getInstance().getUser() == null) {
            return chain.proceed(chain.request());
        }
        // The capacity of 12 is only a starting size. The map only ever holds the one token entry,
        // so the loop below sets a single header.
        Map<String, String> mHappenHeaders = new HashMap<>(12);
        mHappenHeaders.put("xy-token", UserCacheManager.getInstance().getUser().getToken());
        Request.Builder request = chain.request().newBuilder();
        // header() sets xy-token, replacing any earlier value of it,
        // and any other headers set earlier are kept.
        for (Map.Entry<String, String> entry : mHappenHeaders.entrySet()) {
            request.header(entry.getKey(), entry.getValue());
        }
        Response response = chain.proceed(request.build());
        return response;
    }
}
