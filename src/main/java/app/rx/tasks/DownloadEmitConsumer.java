/*
 * On error, pushes a new default Download to the captured emitter instead of an error, so its
 * subscribers receive an item; the emitter is not completed here.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.downloads.Download;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

public final class DownloadEmitConsumer implements Consumer<Throwable> {
    public final ObservableEmitter<Download> emitter;

    public DownloadEmitConsumer(ObservableEmitter<Download> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) {
        emitter.onNext(new Download());
    }
}
