/*
 * Null check that returns its argument, so a check can be used inline.
 */
package app.rxlifecycle.util;

/**
 * <p>Precondition helpers for internal use.</p>
 */
public final class Preconditions {

  public static <T> T requireNonNull(T reference, String message) {
    if (reference == null) {
      throw new NullPointerException(message);
    }
    return reference;
  }
}
