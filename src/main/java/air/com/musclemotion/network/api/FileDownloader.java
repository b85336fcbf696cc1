package air.com.musclemotion.network.api;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

/**
 * receiveFile's download of a file not yet cached: the body is written to filePath and the file
 * emitted; a failed write emits an empty File (EmptyFileErrorConsumer).
 */
public class FileDownloader implements ObservableOnSubscribe<File> {
    public final ContentApiManager manager;
    public final String url;
    public final String filePath;

    public FileDownloader(ContentApiManager manager, String url, String filePath) {
        this.manager = manager;
        this.url = url;
        this.filePath = filePath;
    }

    @Override
    public void subscribe(ObservableEmitter<File> emitter) {
        manager.downloadFile(url).subscribe(body -> manager.responseBodyToFile(body, filePath)
                        .subscribe(file -> {
                            emitter.onNext(file);
                            emitter.onComplete();
                        }, new EmptyFileErrorConsumer(this, url, filePath, emitter)),
                new EmptyFileErrorConsumer(this, url, filePath, emitter));
    }
}
