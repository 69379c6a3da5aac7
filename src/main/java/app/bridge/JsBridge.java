/*
 * Four void methods, taking String arguments, that JsBridgeImpl exposes to WebView page script.
 */
package app.bridge;

public interface JsBridge {
    void getGps();
    void getAddress(String address);
    void result(String code,String msg);
    void refreshPoints(String data);
}
