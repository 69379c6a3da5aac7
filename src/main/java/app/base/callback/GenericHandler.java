/*
 * Abstract result handler for typed success data, an error code with message, and completion.
 */
package app.base.callback;

public abstract class GenericHandler<T> {
    public abstract void onSuccess(T data);

    public abstract void onError(int errorCode, String message);

    public abstract void onComplete();

}
