/*
 * Shared error consumer that accepts every Throwable and does nothing, so errors are neither
 * logged nor rethrown.
 */
package app.rx.tasks;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer2
    implements Consumer<Throwable> {

  public static final NoOpErrorConsumer2 INSTANCE = new NoOpErrorConsumer2();

  @Override
  public void accept(final Throwable ignore) {
  }
}
