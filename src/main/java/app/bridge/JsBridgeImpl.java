/*
 * Implements JsBridge with every method annotated @JavascriptInterface, which WebView requires
 * before page script may call a method on an object added through addJavascriptInterface.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

public class JsBridgeImpl implements JsBridge {

    @Override
    @JavascriptInterface
    public void getGps() {

    }

    @Override
    @JavascriptInterface
    public void getAddress(String address) {

    }

    @Override
    @JavascriptInterface
    public void result(String code, String msg) {

    }

    @Override
    @JavascriptInterface
    public void refreshPoints(String data) {

    }
}
