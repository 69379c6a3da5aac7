/*
 * Callback invoked once the web map page has finished loading.
 */
package app.core.map.web;

/**
 * 网页地图加载完成的回调
 */
public interface WebViewLoadListener {
    void onPageLoaded();
}
