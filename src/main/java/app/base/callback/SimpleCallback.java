/*
 * Single-method callback that signals an operation has finished, with no result.
 */
package app.base.callback;

public interface SimpleCallback {
    void onFinish();
}
