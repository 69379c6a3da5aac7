package com.talsalia.measureapp.present;

import com.talsalia.measureapp.view.IView;

/**
 * 承载 Fragment 的旧页面基类（Fragment 把宿主转成此类型回调）
 */
public class FragmentActivityPresentImpl<T extends IView> extends ActivityPresentImpl<T> {
}
