/*
 * Turns any failure into an onNext of a new, empty Download on the wrapped emitter, so subscribers
 * see an item instead of an error.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.downloads.Download;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class DownloadErrorHandler implements Consumer<Throwable> {
    public final ObservableEmitter<Download> emitter;

    public DownloadErrorHandler(ObservableEmitter<Download> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) {
        // The throwable itself is not forwarded, and neither onError nor onComplete is called
        // here.
        emitter.onNext(new Download());
    }
}
