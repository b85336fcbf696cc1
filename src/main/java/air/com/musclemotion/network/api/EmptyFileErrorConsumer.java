/*
 * Error consumer used by FileDownloader for both the download and the write-to-disk step. It logs
 * the url and target path, then emits a File built from an empty path and completes. As a result
 * the stream ends normally instead of with onError.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.common.Logger;

import app.util.AppHelpers;

import io.reactivex.ObservableEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;

public class EmptyFileErrorConsumer implements Consumer<Throwable> {
    public final String url;
    public final String filePath;
    public final ObservableEmitter emitter;

    /**
     * Only url, filePath and emitter are kept.
     */
    public EmptyFileErrorConsumer(final FileDownloader outer, final String url, final String filePath, final ObservableEmitter emitter) {
        this.url = url;
        this.filePath = filePath;
        this.emitter = emitter;
    }

    @Override
    public void accept(@NonNull final Throwable throwable) throws Exception {
        // The log tag is always ContentApiManager's simple name, and the message names
        // responseBodyToFile whichever stage actually failed.
        Logger.i(ContentApiManager.class.getSimpleName(), AppHelpers.newStringBuilderOf("accept - responseBodyToFile(responseBody, filePath) where url = ")
                .append(this.url).append(" and filePath = ").append(this.filePath).toString(), throwable);
        // Subscribers must detect this empty-path File, because no onError is ever delivered for a
        // failed download.
        this.emitter.onNext(new File(""));
        this.emitter.onComplete();
    }
}
