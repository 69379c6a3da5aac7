/*
 * Wraps a Consumer with an optional Supplier filter: dispatch calls the consumer only when one is
 * set and the filter is either null or returns true at that moment.
 */
package app.ui.callback;

public class FilteredCallback<T> {
    public Supplier<Boolean> filter;
    public Consumer<T> consumer;

    public FilteredCallback(Consumer<T> consumer) {
        this.consumer = consumer;
    }

    public void dispatch(T value) {
        if (consumer == null) {
            return;
        }
        if (allows()) {
            consumer.accept(value);
        }
    }

    public final boolean allows() {
        Supplier<Boolean> filter = this.filter;
        if (filter == null) {
            return true;
        }
        return filter.call();
    }
}
