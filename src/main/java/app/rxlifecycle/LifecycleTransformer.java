/*
 * Holds the non-null lifecycle Observable that RxLifecycle's bind methods wrap. Equality, hashing
 * and string form are all delegated to that observable, so two transformers are equal exactly when
 * their observables are equal.
 */
package app.rxlifecycle;

import app.rxlifecycle.util.Preconditions;

import io.reactivex.rxjava3.core.Observable;

import javax.annotation.ParametersAreNonnullByDefault;

/** Wraps the lifecycle sequence that a source is bound to. */
@ParametersAreNonnullByDefault
public final class LifecycleTransformer {
  public final Observable<?> observable;

  public LifecycleTransformer(Observable<?> observable) {
    Preconditions.requireNonNull(observable, "observable == null");
    this.observable = observable;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The exact class is compared, and the class is final, so no subclass case arises.
    if (o == null || getClass() != o.getClass()) return false;
    LifecycleTransformer that = (LifecycleTransformer) o;
    return observable.equals(that.observable);
  }

  @Override
  public int hashCode() {
    return observable.hashCode();
  }

  @Override
  public String toString() {
    return "LifecycleTransformer{" + "observable=" + observable + '}';
  }
}
