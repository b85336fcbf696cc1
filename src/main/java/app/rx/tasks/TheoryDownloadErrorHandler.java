/*
 * Turns an upstream error into a blank Download on the held emitter, so the stream receives a
 * value instead of onError and is not completed here.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.downloads.Download;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class TheoryDownloadErrorHandler
    implements Consumer<Throwable> {

  public final ObservableEmitter<Download> emitter;

  public TheoryDownloadErrorHandler(final ObservableEmitter<Download> emitter) {
    this.emitter = emitter;
  }

  @Override
  public void accept(final Throwable throwable) {
    this.emitter.onNext(new Download());
  }
}
