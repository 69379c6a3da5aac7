/*
 * Immutable holder for one timeout in milliseconds; the Builder starts it at 35000 (35 s), and
 * build copies the current value.
 */
package net.http.client;

/**
 * 网络请求配置：超时（毫秒）
 */
public class HttpClientConfig {

    public final int timeoutMillis;

    public HttpClientConfig(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public static class Builder {
        public int timeoutMillis = 35 * 1000;

        public Builder setTimeout(int timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        public HttpClientConfig build() {
            return new HttpClientConfig(timeoutMillis);
        }
    }
}
