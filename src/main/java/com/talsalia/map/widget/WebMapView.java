/*
 * Wraps a WebView that drives a web map page by calling its global JavaScript functions through
 * javascript: URLs, and receives callbacks through a Java object exposed as "webMap". loadMap
 * turns on storage and geolocation and installs clients that grant geolocation prompts and set
 * pageLoaded when a page finishes. It then loads the map domain plus the given path, and callers
 * can wait on isPageLoaded or the WebViewLoadListener before using the helper calls. When the page
 * calls getGps, the view registers locationListener with LocationDispatcher, and each non-null fix
 * goes back into the page through reportLocation on the UI thread.
 */
package com.talsalia.map.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talsalia.common.base.BaseApplication;
import com.talsalia.common.retrofit.BaseAPI;
import com.talsalia.common.widget.BaseWebView;

import app.bridge.JsBridge;
import app.location.LocationDispatcher;
import app.core.map.web.WebViewLoadListener;

public class WebMapView extends BaseWebView {
    /**
     * This class only ever sets the flag to true, so after the first finished load it stays true,
     * including through later navigations.
     */
    public boolean pageLoaded = false;

    public WebMapView(Context context) {
        this(context, null);
    }

    public WebMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WebMapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void initPolygonTool2(String param) {
        // The argument is placed inside single quotes as-is, so it must not contain a single quote
        // or backslash, or the generated script will not parse; the same holds for every quoted
        // helper below.
        loadUrl("javascript:initPolygonTool('" + param + "')");
    }

    public void loadHistory() {
        loadUrl("javascript:onLoadHis()");
    }

    public void loadMap(String path) {
        getSettings().setDatabaseEnabled(true);
        // The geolocation database is kept in the app-private "database" directory.
        String databasePath = this.getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        getSettings().setGeolocationDatabasePath(databasePath);
        getSettings().setGeolocationEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Every origin that asks is granted geolocation with retain set to false, so the
                // grant is not remembered and each new request is answered again here.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }
        });

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Readiness is marked before the listener is notified, so a listener that checks
                // isPageLoaded already sees true.
                pageLoaded = true;
                if (webViewLoadListener != null) webViewLoadListener.onPageLoaded();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        // The path is appended with no separator added, so it must supply its own leading slash if
        // the domain lacks a trailing one.
        String mapUrl = BaseAPI.getMapDomain() + path;
        loadUrl(mapUrl);
    }

    public void loadLocationMap() {
        android.util.Log.e("FAN","onLoadLocationMap loaded");
        loadUrl("javascript:onLoadLocationMap()");
    }

    public void loadGeocode(double lat, double lng) {
        // String.valueOf uses Java's double text, so lat 30.5 and lng 120.25 produce
        // onLoadGeocode('30.5','120.25').
        loadUrl("javascript:onLoadGeocode('" + String.valueOf(lat) + "','" + String.valueOf(lng) + "')");
    }

    public void loadPolygon(String param) {
        loadUrl("javascript:onLoadPolygon('" + param + "')");
    }

    public void loadEnclosure() {
        loadUrl("javascript:onLoadEnclosure()");
    }

    public void clearOverlays() {
        loadUrl("javascript:clearOverLays()");
    }

    public void addPoints2(String param) {
        loadUrl("javascript:addPoints('" + param + "')");
    }

    public void saveMap() {
        loadUrl("javascript:save()");
    }

    /**
     * Registered by the bridge's getGps. A null fix is only logged, while a real fix is forwarded
     * to the page.
     */
    public LocationDispatcher.LocationObserver locationListener = new LocationDispatcher.LocationObserver() {
        @Override
        public void location(Location param) {
            if (param == null)
                android.util.Log.e("location", "location is null");
            else {
                android.util.Log.e("location", "location: " + param.getLatitude() + param.getLongitude());
                // loadUrl is posted through runOnUi so the WebView is only touched from the UI
                // thread.
                BaseApplication.getApp().runOnUi(() -> reportLocation2(param.getLatitude(), param.getLongitude()));

            }
        }

        @Override
        public boolean isSingle() {
            return true;
        }
    };

    public void reportLocation2(double lat, double lng) {
        // Concatenating the doubles gives the same text form, e.g.
        // reportLocation('30.5','120.25').
        loadUrl("javascript:reportLocation('" + lat + "','" + lng + "')");
    }

    public void showHistoricalRoute(String params) {
        loadUrl("javascript:historicalRoute('" + params + "')");
    }

    public void startCurrentPosition2() {
        loadUrl("javascript:startCurrentPosition()");
    }

    public void stopCurrentPosition2() {
        loadUrl("javascript:stopCurrentPosition()");
    }

    public void pauseLocation2() {
        loadUrl("javascript:pauseLocation()");
    }

    public void continueLocation2() {
        loadUrl("javascript:continueLocation()");
    }

    public void revokeLocation() {
        loadUrl("javascript:revocation()");
    }

    public void locationGps2() {
        loadUrl("javascript:locationGps()");
    }

    public void zoomIn2() {
        loadUrl("javascript:zoomIn()");
    }

    public void zoomOut2() {
        loadUrl("javascript:zoomOut()");
    }

    public void setJsCallback(JsBridge callback) {
        // The page calls this wrapper, not the given callback. JavascriptInterface methods run on
        // a background thread, so each one forwards through runOnUi. A null callback still
        // installs the wrapper, so page calls are accepted and getGps still starts location
        // updates.
        addJsInterface(new JsBridge() {
            @JavascriptInterface
            @Override
            public void getAddress(String address) {
                if (callback != null) BaseApplication.getApp().runOnUi(() -> callback.getAddress(address));
            }

            @JavascriptInterface
            @Override
            public void getGps() {
                if (callback != null) BaseApplication.getApp().runOnUi(() -> callback.getGps());
                // Registration happens whether or not a callback was supplied.
                LocationDispatcher.getInstance(BaseApplication.getApp()).addObserver(locationListener);
            }

            @JavascriptInterface
            @Override
            public void refreshPoints(String points) {
                if (callback != null) BaseApplication.getApp().runOnUi(() -> callback.refreshPoints(points));
            }

            @JavascriptInterface
            @Override
            public void result(String result, String startDate) {
                if (callback != null) BaseApplication.getApp().runOnUi(() -> callback.result(result, startDate));
            }
        });
    }

    @SuppressLint("JavascriptInterface")
    public final void addJsInterface(JsBridge callback) {
        // Page scripts reach the object as window.webMap. Injected objects only appear in
        // JavaScript after the next page load, so setJsCallback has to be called before loadMap
        // for the first map page to see it.
        addJavascriptInterface(callback, "webMap");
    }

    public WebViewLoadListener webViewLoadListener;

    /**
     * The listener is only read in onPageFinished, so setting it after a load has finished does
     * not report that load.
     */
    public void setWebViewLoadListener(WebViewLoadListener webViewLoadListener) {
        this.webViewLoadListener = webViewLoadListener;
    }

    public boolean isPageLoaded() {
        return pageLoaded;
    }
}
