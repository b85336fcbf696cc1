/*
 * Success callback that passes a written file to a waiting emitter as its one value and then
 * completes it; ResponseBodyToFileConsumer uses it.
 */
package app.realm.queries.files;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.io.File;

public final class FileEmitConsumer implements Consumer<File>{

    public final ObservableEmitter<File> emitter;

    public FileEmitConsumer(ObservableEmitter<File> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(File mediaFile) {
        emitter.onNext(mediaFile);
        emitter.onComplete();
    }

}
