/*
 * Declares the three setup callbacks a screen implements: building views, wiring observers and
 * loading data.
 */
package com.talsalia.common.base.mvm;

public interface IBaseView {

    /**
     * 初始化根布局
     */
    void initView();

    /**
     * 初始化事件
     */
    void initViewObservable();

    /**
     * 初始化数据
     */
    void initData();
}
