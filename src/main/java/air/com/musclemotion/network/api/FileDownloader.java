package air.com.musclemotion.network.api;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

/**
 * receiveFile's download of a file not yet cached: the body is written to filePath and the file
 * emitted; a failed write emits an empty File (EmptyFileErrorConsumer).
 */
public class FileDownloader implements ObservableOnSubscribe<File> {
    public final ContentApiManager this$0;
    public final String val$url;
    public final String val$filePath;

    public FileDownloader(ContentApiManager outer, String url, String filePath) {
        this.this$0 = outer;
        this.val$url = url;
        this.val$filePath = filePath;
    }

    @Override
    public void subscribe(ObservableEmitter<File> emitter) {
        this$0.downloadFile(val$url).subscribe(body -> this$0.responseBodyToFile(body, val$filePath)
                        .subscribe(file -> {
                            emitter.onNext(file);
                            emitter.onComplete();
                        }, new EmptyFileErrorConsumer(this, val$url, val$filePath, emitter)),
                new EmptyFileErrorConsumer(this, val$url, val$filePath, emitter));
    }
}
