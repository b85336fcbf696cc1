/*
 * Observable source that emits no items and fails each subscriber at once with a new
 * NoSuchFieldException.
 */
package app.rx.tasks;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class NoSuchFieldErrorEmitter implements ObservableOnSubscribe {
  public static final NoSuchFieldErrorEmitter instance = new NoSuchFieldErrorEmitter();

  @Override
  public void subscribe(ObservableEmitter emitter) {
    emitter.onError(new NoSuchFieldException());
  }
}
