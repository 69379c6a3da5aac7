/*
 * Holds the shared predicate and error mapper that RxLifecycle.mapCorrespondingEvents chains
 * together. isLifecycleError turns an OutsideLifecycleException into a true match, and isTrue then
 * passes only the true values on.
 */
package app.rxlifecycle;

import com.trello.rxlifecycle4.OutsideLifecycleException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.concurrent.CancellationException;

/** Common predicates for the other lifecycle utilities. */
public final class LifecyclePredicates {

  public static final Predicate<Boolean> isTrue = new Predicate<Boolean>() {
    @Override
    public boolean test(Boolean result) {
      // Unboxing a null Boolean here throws NullPointerException.
      return result;
    }
  };

  public static final Function<Throwable, Boolean> isLifecycleError = new Function<Throwable, Boolean>() {
    @Override
    public Boolean apply(Throwable throwable) {
      // Only this exception type is mapped to true; every other error is rethrown.
      if (throwable instanceof OutsideLifecycleException) {
        return true;
      } else {
        // Any other error is not swallowed
        Exceptions.propagate(throwable);
        // Never reached, because Exceptions.propagate always throws.
        throw null;
      }
    }
  };

  static {
    new Function<Object, Completable>() {
      @Override
      public Completable apply(Object event) {
        return Completable.error(new CancellationException());
      }
    };
  }
}
