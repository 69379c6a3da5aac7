/*
 * Sends the cached user's token in an Authorization header. With no cached user, the original
 * request passes through untouched.
 */
package com.talsalia.common.retrofit;

import android.text.TextUtils;

import com.talsalia.common.cache.UserCacheManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        if (UserCacheManager.getInstance().getUser() == null) {
            return chain.proceed(chain.request());
        }
        Request.Builder builder = chain.request().newBuilder();
        // TextUtils.isEmpty treats null as empty. A logged-in user with a null or empty token
        // still gets a rebuilt copy of the request, just without Authorization.
        if (!TextUtils.isEmpty(UserCacheManager.getInstance().getUser().getToken())) {
            Map<String, String> mHappenHeaders = new HashMap<>(12);
            mHappenHeaders.put("Authorization", UserCacheManager.getInstance().getUser().getToken());
            // Each entry is set on top of the existing headers, which are kept.
            for (Map.Entry<String, String> entry : mHappenHeaders.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        Response response = chain.proceed(builder.build());
        return response;
    }
}
