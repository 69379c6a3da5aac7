/*
 * Collects device, app and user fields into a sorted map. It then reads the request body when it
 * is text and merges its fields into that map. The merged map is joined into a string and passed
 * to SignatureUtils before the request is sent on. Once the response arrives, it stores a rough
 * transfer rate in mDuration. getHeaderMap is static, so other code can build the same field map
 * without an interceptor instance.
 */
package com.talsalia.common.retrofit;

import android.text.TextUtils;

import com.talsalia.common.base.BaseApplication;
import com.talsalia.common.cache.User;
import com.talsalia.common.cache.UserCacheManager;

import app.util.AppInfo;
import app.core.common.util.DeviceUtils;
import app.util.Logger;
import app.util.NetworkUtils;
import app.core.common.util.SignatureUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class RequestParamsInterceptor implements Interceptor {
    public static final String TAG = "RequestInterceptor";
    /**
     * Holds Content-Length bytes per millisecond for the last response timed over at least 1 ms.
     * Otherwise it keeps its earlier value. For example, 5000 bytes in 20 ms gives 250.
     */
    public long mDuration = 0;
    public static final String PROPERTY = System.getProperty("http.agent");

    /**
     * Copies every map entry except sign as a header. addHeader appends, so a name already on the
     * builder gets a second value. User-Agent uses header() and replaces any existing value.
     */
    private void buildHeader(Request.Builder ongoing, Map<String, String> headers) {
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (!TextUtils.equals("sign", entry.getKey())) {
                ongoing.addHeader(entry.getKey(), entry.getValue());
            }
        }

        ongoing.header("User-Agent", PROPERTY);
        ongoing.addHeader("Content-Type", "application/x-www-form-urlencoded");
        ongoing.addHeader("content-length", "0");
    }


    /**
     * Returns null when the body is null, looks binary, or fails to write. The charset comes from
     * the content type and falls back to UTF-8. The body is fully written into the buffer to read
     * it.
     */
    private String getBodyContent(RequestBody requestBody) {
        if (requestBody == null) {
            return null;
        }
        Buffer buffer = new Buffer();
        try {
            requestBody.writeTo(buffer);
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            if (isPlaintext(buffer)) {
                return buffer.readString(charset);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // Only the first 64 bytes at most are sampled. A 10-byte body copies just 10.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            // At most 16 code points are tested. A control character that is not whitespace, such
            // as NUL, marks the data as binary. Tab and newline are allowed.
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }

                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // Truncated UTF-8 sequence.
            return false;
        }
    }

    private Map<String, String> getParams(String body) {
        // A TreeMap keeps the parameters ordered by key, matching the header map's ordering.
        Map<String, String> paramsMap = new TreeMap<>();
        if (TextUtils.isEmpty(body)) {
        }
        return paramsMap;
    }

    /**
     * putAll changes the caller's map and overwrites header keys that share a name with a
     * parameter. Keys come out in the map's order, so {a=1, b=2} joins to "a=1&b=2". A null value
     * is appended as the text "null".
     */
    private String signatureRequest(Map<String, String> headerMap, Map<String, String> params) {
        headerMap.putAll(params);
        Set<String> keys = headerMap.keySet();
        if (keys == null || keys.isEmpty()) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        for (String key : keys) {
            if (buffer.length() > 0) {
                buffer.append("&");
            }
            buffer.append(key).append("=").append(headerMap.get(key));
        }
        Logger.debug(TAG, "The params signature content length is :" + buffer.length());
        String signature = SignatureUtils.getSignature(buffer.toString());
        return signature;
    }

    public static SortedMap<String, String> getHeaderMap() {
        User user = UserCacheManager.getInstance().getUser();
        // A TreeMap sorts String keys case-sensitively, so capitalised keys like Accept-APIVersion
        // come before lowercase ones in the signed string.
        SortedMap<String, String> map = new TreeMap<>();
        map.put("Accept-APIVersion", "");
        // A logged-out map has no userId entry, and its tokenId is empty.
        if (user != null) {
            map.put("tokenId", user.getToken());
            map.put("userId", user.getUserId());
            map.put("userType", "bdw");
        } else {
            map.put("tokenId", "");
            map.put("userType", "bdw");
        }
        map.put("platformType", "Android");
        map.put("platformVersion", "8.1");
        map.put("mobileBrand", DeviceUtils.getBrand());
        map.put("mobileStandard", NetworkUtils.getNetworkType(BaseApplication.getApp()));
        map.put("appVersionNo", String.valueOf(24));
        map.put("channelCode", AppInfo.getSource());
        map.put("sign", "SIGN_SECRET_PLACEHOLDER");
        return map;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long startTime = System.currentTimeMillis();
        SortedMap<String, String> commonSortedMap = getHeaderMap();
        Request.Builder ongoing = request.newBuilder();
        RequestBody body = request.body();
        String content = getBodyContent(body);
        Map<String, String> paramsMap = getParams(content);
        // getHeaderMap always adds entries, so the empty-keys branch returning null is never
        // reached from here.
        signatureRequest(commonSortedMap, paramsMap);

        // The request sent is built from ongoing, which is a copy of the original request.
        Response response = chain.proceed(ongoing.build());
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        // avoid dividing by zero when the response arrives within the same millisecond
        if (elapsed > 0) {
            mDuration = Long.parseLong(response.header("Content-Length", "0")) / elapsed;
        }
        return response;
    }
}
