/*
 * Zero-argument value source; FilteredCallback calls it as its filter.
 */
package app.ui.callback;

public interface Supplier<T> {
    T call();
}
