/*
 * Handles a downloaded response body by writing it to the given path, through the owner of the
 * FileDownloadSubscribe, on the io scheduler. It bridges the outcome to the outer file emitter:
 * success goes to FileEmitConsumer, and failures go to DownloadErrorConsumer together with the url
 * and path.
 */
package app.realm.queries.files;

import air.com.musclemotion.network.api.ContentApiManager;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.ResponseBody;

public final class ResponseBodyToFileConsumer implements Consumer<ResponseBody> {

    public final ContentApiManager.FileDownloadSubscribe fileSource;
    public final String path;
    public final ObservableEmitter<File> emitter;
    public final String url;

    public ResponseBodyToFileConsumer(ContentApiManager.FileDownloadSubscribe fileSource, String path, ObservableEmitter<File> emitter, String url) {
        this.fileSource = fileSource;
        this.path = path;
        this.emitter = emitter;
        this.url = url;
    }

    @Override
    public void accept(ResponseBody body) {
        fileSource.getOwner().responseBodyToFile(body, path)
                .subscribeOn(Schedulers.io())
                .subscribe(new FileEmitConsumer(emitter),
                        new ContentApiManager.FileDownloadSubscribe.DownloadErrorConsumer(fileSource, url, path, emitter));
    }
}
