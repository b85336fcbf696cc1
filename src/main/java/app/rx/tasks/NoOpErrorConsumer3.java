/*
 * Shared stateless consumer that accepts a Throwable and discards it, so a stream can subscribe
 * without reacting to errors.
 */
package app.rx.tasks;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer3 implements Consumer {
  public static final NoOpErrorConsumer3 instance = new NoOpErrorConsumer3();

  @Override
  public void accept(final Object throwable) {
    // Errors are ignored.
    final Throwable e = (Throwable) throwable;
  }
}
