/*
 * Process-wide holder that builds one OkHttpClient lazily from the current config, adding the
 * request interceptor and then the server interceptor; init swaps the config and drops the built
 * client, so the next getClient rebuilds with it.
 */
package net.http.client;

import com.talsalia.common.retrofit.RequestInterceptor;
import com.talsalia.common.retrofit.ServerInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 两套网络请求共用的 OkHttpClient（带 Authorization 头），按 init 给的配置在第一次使用时创建
 */
public class HttpClientManager {

    public static final HttpClientManager instance = new HttpClientManager();

    public HttpClientConfig config = new HttpClientConfig.Builder().build();
    public OkHttpClient client;

    public static HttpClientManager getInstance() {
        return instance;
    }

    public synchronized void init(HttpClientConfig config) {
        this.config = config;
        // Clearing the client is what makes a new timeout take effect; clients already handed out
        // keep their old settings.
        this.client = null;
    }

    public synchronized OkHttpClient getClient() {
        if (client == null) {
            // One timeout value is used for connect, read and write alike.
            client = new OkHttpClient.Builder()
                    .connectTimeout(config.timeoutMillis, TimeUnit.MILLISECONDS)
                    .readTimeout(config.timeoutMillis, TimeUnit.MILLISECONDS)
                    .writeTimeout(config.timeoutMillis, TimeUnit.MILLISECONDS)
                    .addInterceptor(new RequestInterceptor())
                    .addInterceptor(new ServerInterceptor())
                    .build();
        }
        return client;
    }
}
