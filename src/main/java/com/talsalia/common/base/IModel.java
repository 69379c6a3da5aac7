/*
 * Contract with a single hook, onCleared, for a model to release its resources.
 */
package com.talsalia.common.base;

public interface IModel {

    /**
     * 页面销毁时调用，做一些释放资源操作
     */
    void onCleared();
}
