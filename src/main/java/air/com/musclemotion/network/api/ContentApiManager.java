/*
 * Maps remote file urls to paths under the app cache directory and serves each file from there,
 * downloading it first when it is missing. receiveFile checks the cache path from
 * getFilePathByUrl. On a miss it fetches the body through apiInterface and writes it with
 * ResponseBodyWriter via responseBodyToFile. processArea, processExerciseArea and
 * fillThumbWithFile build on receiveFile to attach the file's absolute path to an area or a thumb.
 * Download and write failures end in an empty File followed by completion, while getFileIfPresent
 * reads only the cache and signals an error when the file is absent.
 */
package air.com.musclemotion.network.api;

import app.realm.queries.files.ResponseBodyWriter;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.BitmapArea;
import air.com.musclemotion.entities.JCEArea;
import air.com.musclemotion.entities.JCMArea;
import air.com.musclemotion.entities.ThumbItem;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.network.api.retrofit.ContentApiInterface;

import android.content.Context;
import android.text.TextUtils;

import app.util.AppHelpers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class ContentApiManager extends BaseApiManager<ContentApiInterface> {

    /**
     * Marks the end of the scheme; only the text after its first occurrence is kept as the
     * relative cache path.
     */
    private static final String URL_DOMAIN_SEPARATORS = "//";
    private static final int BUFFER_SIZE = 4 * 1024;

    public ContentApiManager(Retrofit retrofit) {
        super(retrofit, ContentApiInterface.class);
    }

    /**
     * Returns the raw body stream with no caching; receiveFile makes the same interface call but
     * stores the result.
     */
    public Observable<ResponseBody> downloadFile(String fileUrl) {
        return apiInterface.downloadFile(fileUrl);
    }

    public static String getFilePathByUrl(@NonNull Context context, String url) {

        if(!TextUtils.isEmpty(url)){

            int urlProtocolIndex = url.indexOf(URL_DOMAIN_SEPARATORS);

            if(urlProtocolIndex >= 0){
                // we need cut url at the substring "//" here
                urlProtocolIndex = urlProtocolIndex + URL_DOMAIN_SEPARATORS.length();
                url = url.substring(urlProtocolIndex);
            }

            String systemSeparator = File.separator;

            // replaceAll treats WEB_SEPARATOR as a regular expression, and this step runs only
            // when the platform separator differs from it.
            if(!NetworkConstants.WEB_SEPARATOR.equals(systemSeparator)){
                url = url.replaceAll(NetworkConstants.WEB_SEPARATOR, systemSeparator);
            }
            final String cachePath = context.getCacheDir().getPath();
            // if url doesn't start with "/" and cache dir not ending with "/"
            if(!cachePath.endsWith(File.separator) && !url.startsWith(File.separator)){
                url = AppHelpers.concatThree(cachePath, File.separator, url);
            }else{
                // When either side already has a separator at the join, the two strings are
                // concatenated with no separator added.
                url = AppHelpers.concatStrings(cachePath, url);
            }
        }

        return url;
    }

    /**
     * filePath is computed when receiveFile is called, not on subscription. Each subscription
     * checks the disk again, so a file written for an earlier subscriber is reused.
     */
    public Observable<File> receiveFile(Context context, String url) {
        final String filePath = getFilePathByUrl(context, url);

        return Observable.create(emitter -> {
            File file = new File(filePath);
            if (file.exists()) {
                Logger.d(ContentApiManager.class.getSimpleName(), AppHelpers.newStringBuilderOf("file path == ").append(filePath).toString());
                emitter.onNext(file);
                emitter.onComplete();
            } else {
                // The download is keyed by the original url while the written file goes to
                // filePath. Both nested subscriptions are made inside this emitter's callback and
                // hand their results to it.
                apiInterface.downloadFile(url).subscribe((ResponseBody responseBody)-> {
                    responseBodyToFile(responseBody, filePath).subscribe((File savedFile) -> {
                                emitter.onNext(savedFile);
                                emitter.onComplete();
                            },
                            (@NonNull Throwable throwable) -> {
                                Logger.i(ContentApiManager.class.getSimpleName(),
                                        AppHelpers.newStringBuilderOf("accept - responseBodyToFile(responseBody, filePath) where url = ").append(url)
                                                .append(" and filePath = ").append(filePath).toString(), throwable);
                                // an empty File is emitted instead of an error
                                emitter.onNext(new File(""));
                                emitter.onComplete();
                            });
                }, (@NonNull Throwable throwable) -> {
                    Logger.i(ContentApiManager.class.getSimpleName(),
                            AppHelpers.newStringBuilderOf("accept - apiInterface.downloadFile(url) where url = ").append(url).toString(), throwable);
                    // an empty File is emitted instead of an error
                    emitter.onNext(new File(""));
                    emitter.onComplete();
                });
            }
        });
    }

    /**
     * Subscribes to receiveFile on the io scheduler and emits one BitmapArea holding the file's
     * absolute path. When receiveFile falls back to new File(""), the path passed on is the
     * absolute form of that empty path rather than a cached image. onError is reached only for
     * errors that receiveFile itself emits.
     */
    public Observable<BitmapArea> processArea(Context context, JCMArea area) {
        return Observable.create(emitter -> {
            receiveFile(context, area.getImageUrl()).subscribeOn(Schedulers.io())
                    .subscribe((@NonNull File file) -> {
                        emitter.onNext(new BitmapArea(area, file.getAbsolutePath()));
                        emitter.onComplete();
                    }, (Throwable throwable) -> emitter.onError(throwable));
        });
    }

    /**
     * Follows the same flow as processArea, for a JCEArea, and also produces a BitmapArea.
     */
    public Observable<BitmapArea> processExerciseArea(Context context, JCEArea area) {
        return Observable.create(emitter -> {
            receiveFile(context, area.getImageUrl()).subscribeOn(Schedulers.io())
                    .subscribe((@NonNull File file) -> {
                                emitter.onNext(new BitmapArea(area, file.getAbsolutePath()));
                                emitter.onComplete();
                            },
                            (@NonNull Throwable throwable) -> emitter.onError(throwable));
        });
    }

    /**
     * ResponseBodyWriter is passed to Observable.create, so it supplies the subscribe logic and
     * the write runs once for each subscriber.
     */
    public Observable<File> responseBodyToFile(ResponseBody body, String filePath) {
        return Observable.create(new ResponseBodyWriter(filePath, body));
    }

    /**
     * Runs the same writer directly against an existing emitter, synchronously on the calling
     * thread, so it can feed a stream created elsewhere.
     */
    public static void emitResponseBody(String filePath, ResponseBody body, ObservableEmitter<File> emitter) {
        new ResponseBodyWriter(filePath, body).subscribe(emitter);
    }

    /**
     * A file download of this manager: ResponseBodyToFileConsumer writes the body through
     * getOwner(), and DownloadErrorConsumer turns a failure into an empty File, as receiveFile does.
     */
    public static class FileDownloadSubscribe {
        /**
         * The manager whose writer the download consumers use; it is fixed at construction.
         */
        private final ContentApiManager owner;

        public FileDownloadSubscribe(ContentApiManager owner) {
            this.owner = owner;
        }

        public ContentApiManager getOwner() {
            return owner;
        }

        public static class DownloadErrorConsumer implements Consumer<Throwable> {
            private final String url;
            private final String filePath;
            private final ObservableEmitter<File> emitter;

            public DownloadErrorConsumer(FileDownloadSubscribe source, String url, String filePath, ObservableEmitter<File> emitter) {
                this.url = url;
                this.filePath = filePath;
                this.emitter = emitter;
            }

            /**
             * Logs url and filePath with the throwable, then emits an empty File and completes, so
             * the emitter's subscriber receives a value rather than onError.
             */
            @Override
            public void accept(Throwable throwable) {
                Logger.i(ContentApiManager.class.getSimpleName(), AppHelpers.newStringBuilderOf("accept - responseBodyToFile(responseBody, filePath) where url = ")
                        .append(url).append(" and filePath = ").append(filePath).toString(), throwable);
                emitter.onNext(new File(""));
                emitter.onComplete();
            }
        }
    }

    /**
     * Sets the file path on the given thumb in place and emits that same instance; errors from
     * receiveFile are forwarded through emitter::onError.
     */
    public Observable<ThumbItem> fillThumbWithFile(Context context, ThumbItem thumb) {
        return Observable.create(emitter -> {
            receiveFile(context, thumb.getImageUrl()).subscribeOn(Schedulers.io())
                    .subscribe((File file) -> {
                        thumb.setFilePath(file.getAbsolutePath());
                        emitter.onNext(thumb);
                        emitter.onComplete();
                    },
                    emitter::onError);
        });
    }

    /**
     * Retrieve file from the local cache directory if its there otherwise emit error
     */
    public Observable<File> getFileIfPresent(Context context, String url) {
        final String filePath = getFilePathByUrl(context, url);
        return Observable.create(emitter -> {
            File file = new File(filePath);
            if (file.exists()) {
                Logger.d(ContentApiManager.class.getSimpleName(), AppHelpers.newStringBuilderOf("file path == ").append(filePath).toString());
                emitter.onNext(file);
                emitter.onComplete();
            } else {
                Logger.d(ContentApiManager.class.getSimpleName(), AppHelpers.newStringBuilderOf("file path == ").append(filePath).append("    not saved in storage").toString());
                // Unlike receiveFile, absence is reported as onError with a plain Throwable, and
                // nothing is downloaded.
                emitter.onError(new Throwable("file not saved in storage"));
            }
        });
    }

}
