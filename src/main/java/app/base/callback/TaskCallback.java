/*
 * Single-method callback fired on completion, carrying no data or error.
 */
package app.base.callback;

public interface TaskCallback {
    void onComplete();
}
