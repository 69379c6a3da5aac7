package net.http.task;

/**
 * 请求的所有者：其请求登记在这个 key 下，销毁时按 key 取消
 */
public interface TaskKeyProvider {
    /**
     * All calls under one key are cancelled together, so each owner needs its own key.
     */
    String getTaskKey();
}
