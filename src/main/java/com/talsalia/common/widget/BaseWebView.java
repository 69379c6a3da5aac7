/*
 * WebView that enables JavaScript, DOM storage and geolocation in every constructor, so pages
 * loaded into it can run scripts, use local storage and request location.
 */
package com.talsalia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView 基类：开启 JS、DOM 存储和定位。
 */
public class BaseWebView extends WebView {

    public BaseWebView(Context context) {
        super(context);
        // Each constructor calls initSettings itself, so the view gets the same settings whether
        // it is inflated from XML or created in code.
        initSettings();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        // The settings apply to this view only and must be in place before a page loads to take
        // effect for it.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
    }
}
