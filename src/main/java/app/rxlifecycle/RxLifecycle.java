package app.rxlifecycle;

import app.rxlifecycle.util.Preconditions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;

/** Utilities for binding sequences to a lifecycle. */
public class RxLifecycle {

  /**
   * Binds a sequence to the next matching event in a lifecycle.
   *
   * @param lifecycle the lifecycle sequence
   * @param event the event which should conclude notifications from the source
   * @return a {@link LifecycleTransformer} wrapping the lifecycle events that match the event
   * @see LifecycleTransformer
   */
  @CheckReturnValue
  @Nonnull
  public static <T, R> LifecycleTransformer bindUntilEvent(@Nonnull Observable<R> lifecycle,
      @Nonnull final R event) {
    // Both checks run before filterEvent, which checks neither argument.
    Preconditions.requireNonNull(lifecycle, "lifecycle == null");
    Preconditions.requireNonNull(event, "event == null");
    // The wrapped sequence carries only lifecycle events equal to the given event. Earlier,
    // non-matching events are dropped.
    return bind(filterEvent(lifecycle, event));
  }

  /**
   * Binds a sequence to its generic lifecycle using the correspondence specified per its next event in a lifecycle.
   *
   * @param lifecycle the lifecycle sequence
   * @param correspondingEvents a function that maps the corresponding events for the next event in the sequence
   * @return a {@link LifecycleTransformer} wrapping the matches of the corresponding events
   * @see LifecycleTransformer
   */
  @CheckReturnValue
  @Nonnull
  public static <T, R> LifecycleTransformer bindByFunction(@Nonnull Observable<R> lifecycle,
      @Nonnull Function<R, R> correspondingEvents) {
    // Checked here because mapCorrespondingEvents does no null checks of its own.
    Preconditions.requireNonNull(lifecycle, "lifecycle == null");
    Preconditions.requireNonNull(correspondingEvents, "correspondingEvents == null");
    return bind(mapCorrespondingEvents(lifecycle.share(), correspondingEvents));
  }

  /**
   * Returns the lifecycle events that equal the given event.
   *
   * @param lifecycle the lifecycle sequence
   * @param event the event which should stop notifications from the source
   * @param <R> the event type
   * @return a sequence of the lifecycle events equal to the event
   */
  public static <R> Observable<R> filterEvent(Observable<R> lifecycle, final R event) {
    // No null checks here. A null lifecycle fails immediately, and a null event in the sequence
    // fails when compared.
    return lifecycle.filter(new Predicate<R>() {
      // The comparison calls equals on the incoming event, so the event type needs a meaningful
      // equals. With a null target nothing ever matches.
      @Override
      public boolean test(R lifecycleEvent) {
        // Filter to see if we've reached the event we're looking for
        return lifecycleEvent.equals(event);
      }
    });
  }

  /**
   * Returns a sequence that notifies {@code true} when the mapped corresponding event
   * equals to the event notified from the lifecycle.
   *
   * @param lifecycle the lifecycle sequence
   * @param correspondingEvents a function that maps the corresponding events for the next event in the sequence
   * @param <R> the event type
   * @return a sequence that notifies true when the event matches the corresponding event
   */
  public static <R> Observable<Boolean> mapCorrespondingEvents(Observable<R> lifecycle,
      Function<R, R> correspondingEvents) {
    // The first input takes one element and the second skips one, so each mapped event is paired
    // with a later event from the lifecycle.
    return Observable.combineLatest(
        lifecycle
            // Map the event to its corresponding event
            .take(1L)
            .map(correspondingEvents),
        lifecycle.skip(1L),
        // Match the result with the actual event
        new BiFunction<R, R, Boolean>() {
          // Calls equals on currentEvent, so a null event from the lifecycle throws here.
          @Override
          public Boolean apply(R mappedEvent, R currentEvent) {
            return currentEvent.equals(mappedEvent);
          }
        })
        // Lifecycle errors count as a match; keep only matches
        .onErrorReturn(LifecyclePredicates.isLifecycleError)
        .filter(LifecyclePredicates.isTrue);
  }

  /**
   * Binds the given source sequence to a lifecycle.
   *
   * @param lifecycle the sequence to be observed to stop notifications
   * @return a {@link LifecycleTransformer} wrapping the given sequence
   * @see LifecycleTransformer
   */
  @CheckReturnValue
  @Nonnull
  public static <T, R> LifecycleTransformer bind(@Nonnull Observable<R> lifecycle) {
    // No check of its own. The LifecycleTransformer constructor rejects a null lifecycle.
    return new LifecycleTransformer(lifecycle);
  }
}
