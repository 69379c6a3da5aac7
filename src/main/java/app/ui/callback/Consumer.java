package app.ui.callback;

/**
 * Representing an operation that accepts a single input argument and returns no result.
 *
 * @param <T> the type of the input to the operation
 */
public interface Consumer<T> {

    /**
     * Performs this operation on the given argument.
     */
    void accept(T value);
}
