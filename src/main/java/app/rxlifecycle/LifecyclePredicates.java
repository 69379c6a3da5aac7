package app.rxlifecycle;

import com.trello.rxlifecycle3.OutsideLifecycleException;

import e.a.j.d_2;
import e.a.j.e_2;

import java.util.concurrent.CancellationException;

/** Common predicates for the other lifecycle utilities. */
public final class LifecyclePredicates {

  /**
   * Unboxes the value, so a null Boolean throws NullPointerException instead of counting as false.
   */
  public static final e_2<Boolean> isTrue = new e_2<Boolean>() {
    @Override
    public boolean a(Boolean result) {
      return result;
    }
  };

  /**
   * Lets only OutsideLifecycleException through as a match. Every other throwable is passed on and
   * never yields a value.
   */
  public static final d_2<Throwable, Boolean> isLifecycleError = new d_2<Throwable, Boolean>() {
    @Override
    public Boolean a(Throwable throwable) {
      if (throwable instanceof OutsideLifecycleException) {
        return true;
      } else {
        // Any other error is not swallowed
        e.a.i.a_2.a(throwable);
        // Runs only if the call above returns, and then raises a NullPointerException, so this
        // method never returns normally for other errors.
        throw null;
      }
    }
  };

  static {
    new d_2<Object, e.a.a_2>() {
      @Override
      public e.a.a_2 a(Object event) {
        return e.a.a_2.a(new CancellationException());
      }
    };
  }
}
