/*
 * Downloads subtitle files by URL into the app's cache on a background worker and broadcasts each
 * finished URL. getServiceIntentForDownloadFile builds the start intent, and onStartCommand passes
 * its URL to enqueueUrl and calls startWorker. The worker created by createWorker polls the shared
 * queue, downloads each URL, saves it through a temp file and copies it with
 * CacheFileUtils.copySubtitleFile. It then calls notifyFileDownloaded. Receivers use
 * getIntentFilterForReceiver and getDownloadedSubtitleUrl to learn which URL is ready.
 */
package air.com.musclemotion.service;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.utils.CacheFileUtils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Use this service for cache subtitle by url into cache directory.
 */
public class CacheSubtitleService extends BaseCacheService {

    public static final String DOWNLOADED_FILE_BY_URL_BROADCAST_ACTION = "subtitle_downloaded_file";
    /**
     * The extra key equals the action string, so the finished URL sits under the same name as the
     * broadcast action.
     */
    public static final String DOWNLOADED_FILE_BY_URL_INTENT_KEY = DOWNLOADED_FILE_BY_URL_BROADCAST_ACTION;

    /**
     * Private extra for the requested URL, written by getServiceIntentForDownloadFile and read by
     * getDownloadFileUrl.
     */
    private static final String CACHE_FILE_URL_INTENT_KEY = "c_f_u_subtitle_intent";

    private static final String DOWNLOAD_FILE_BY_URL_INTENT_ACTION = "subtitle_download_file";

    /**
     * Worker that drains the URL queue it shares with the service, which it reaches through the
     * binder it was built with.
     */
    public static class SubtitlesServiceRunnable extends WorkingServiceRunnable {

        public SubtitlesServiceRunnable(@NonNull ServiceBinder binder) {
            super(binder);
        }

        @Override
        public void run() {
            final ServiceBinder binder = getBinder();
            // With no binder there is no service, so run exits at once and does not stop the
            // service.
            if (binder != null) {
                final BaseCacheService service = binder.getService();
                //try to clear all out tasks
                while(service.hasPendingUrls() && !Thread.interrupted()){
                    // The loop stops when the queue is empty, when the polled URL is empty, or
                    // when the thread is interrupted (Thread.interrupted() clears the flag);
                    // releaseWorker then stopSelf follow in that order.
                    final String cacheFileByUrl = service.pollUrl();
                    if(!TextUtils.isEmpty(cacheFileByUrl)) {
                        try {
                            // An already cached subtitle file is left alone: no request and no
                            // broadcast for that URL.
                            if(!CacheFileUtils.isCachedFileExists(service, cacheFileByUrl)) {
                                if (startCacheSubtitlesFileBehavior(service, cacheFileByUrl)) {
                                    service.notifyFileDownloaded(service, cacheFileByUrl);
                                } else {
                                    Logger.e(
                                            CacheSubtitleService.class.getSimpleName(),
                                            "startCacheSubtitlesFileBehavior finished with problem for url:\n" +
                                                    cacheFileByUrl
                                    );
                                }
                            }else{
                                Logger.e(
                                        CacheSubtitleService.class.getSimpleName(),
                                        "Cached subtitles exists by url:\n" +
                                                cacheFileByUrl
                                );
                            }
                        } catch (Throwable t) {
                            Logger.e(
                                    SubtitlesServiceRunnable.class.getSimpleName(),
                                    "run",
                                    t
                            );
                        } finally {
                            // Running markUrlDone in finally marks every polled URL done, whether
                            // it was saved, skipped, failed or threw.
                            service.markUrlDone(cacheFileByUrl);
                        }
                    } else {
                        //no url to process, stop working
                        break;
                    }
                }

                //shared resources that we used earlier
                releaseWorker();
                //try to finalized this service
                service.stopSelf();
            } else {
                //do not have binder, so we just break flow
            }
        }

        /**
         * Returns true only when a successful response was saved to a temp file and copied by
         * copySubtitleFile into a cache file accepted by isValidCacheFile. Every other path logs
         * and returns false. IOException from the call goes up to run, which logs it.
         */
        private boolean startCacheSubtitlesFileBehavior(
                @NonNull Context context,
                @NonNull String cacheFileByUrl
        ) throws IOException {
            // A malformed URL makes Request.Builder.url throw IllegalArgumentException, which run
            // catches as a Throwable.
            final Request request = new Request.Builder()
                    .url(cacheFileByUrl)
                    .build();
            if (okHttpClient != null) {
                // execute() runs the request synchronously, blocking the worker thread until the
                // response or an error.
                Response response = okHttpClient
                        .newCall(request)
                        .execute();

                // The body is saved only for a successful HTTP status.
                if (response != null && response.isSuccessful()) {
                    // The body is written through saveResponseToTempFile first; the cache file
                    // receives data only through the copy below.
                    File tempSubtitlesFile = saveResponseToTempFile(response, context, cacheFileByUrl);
                    if (tempSubtitlesFile != null) {
                        File cacheFile = getCachedFile(context, cacheFileByUrl);
                        if (cacheFile != null) {
                            try{
                                // If isValidCacheFile rejects the target, no copy happens and the
                                // method ends by returning false.
                                if (isValidCacheFile(cacheFile)) {
                                    // copySubtitleFile is used here rather than the plain
                                    // CacheFileUtils.copy that the audio and video workers call.
                                    if (CacheFileUtils.copySubtitleFile(tempSubtitlesFile, cacheFile)) {
                                        Logger.e(CacheSubtitleService.class.getSimpleName(), "Successfully saved subtitles file for url:" + cacheFileByUrl);
                                        return true;
                                    } else {
                                        // A failed copy removes both the partial cache file and
                                        // the temp file before returning false.
                                        cacheFile.delete();
                                        Logger.e(
                                                CacheSubtitleService.class.getSimpleName(),
                                                "Error when copied subtitles file:\n" +
                                                        tempSubtitlesFile.getPath() +
                                                        "\n" +
                                                        " to file:\n" +
                                                        cacheFile.getPath()
                                        );
                                        tempSubtitlesFile.delete();
                                    }
                                } else {
                                    Logger.e(CacheSubtitleService.class.getSimpleName(), "Invalid subtitles file for url:" + cacheFileByUrl);
                                }
                            }catch (Throwable t) {
                                cacheFile.delete();
                                tempSubtitlesFile.delete();
                                Logger.e(
                                        CacheSubtitleService.class.getSimpleName(),
                                        new StringBuilder()
                                                .append("Error occurred when copied subtitles files:\n")
                                                .append(tempSubtitlesFile.getPath())
                                                .append("\nto\n")
                                                .append(cacheFile.getPath())
                                                .toString()
                                );
                            }
                        } else {
                            Logger.e(CacheSubtitleService.class.getSimpleName(), "Cannot init correctly subtitles file by url:" + cacheFileByUrl);
                        }
                    } else {
                        Logger.e(CacheSubtitleService.class.getSimpleName(), "Subtitles not saved properly to temp file by url:" + cacheFileByUrl);
                    }
                } else {
                    if (response != null) {
                        // An unsuccessful response is closed here before returning false.
                        response.close();
                    }
                    Logger.e(CacheSubtitleService.class.getSimpleName(), "Cannot get subtitles response by url:" + cacheFileByUrl);
                }
            } else {
                Logger.e(CacheSubtitleService.class.getSimpleName(), "Recycled okHttpClient for url:" + cacheFileByUrl);
            }
            return false;
        }

        /**
         * Both lookups pass the same URL to CacheFileUtils, so each URL has one fixed cache file
         * and one fixed temp file.
         */
        @Nullable
        @Override
        public File getCachedFile(@NonNull Context context, @NonNull String url) {
            return CacheFileUtils.getCachedFile(context, url);
        }

        @Nullable
        @Override
        public File getTempCachedFile(@NonNull Context context, @NonNull String url) {
            return CacheFileUtils.getTempCachedFile(context, url);
        }
    }

    /**
     * Returns the requested URL from a start intent, or null when the extra is absent.
     */
    @Nullable
    public static String getDownloadFileUrl(@NonNull Intent intent) {
        return intent.getStringExtra(CACHE_FILE_URL_INTENT_KEY);
    }

    /**
     * Returns the finished URL carried by a broadcast from notifyFileDownloaded.
     */
    @Nullable
    public static synchronized String getDownloadedSubtitleUrl(@NonNull Intent intent) {
        return intent.getStringExtra(DOWNLOADED_FILE_BY_URL_INTENT_KEY);
    }

    public static IntentFilter getIntentFilterForReceiver(){
        return new IntentFilter(DOWNLOADED_FILE_BY_URL_BROADCAST_ACTION);
    }

    @NonNull
    @Override
    public WorkingServiceRunnable createWorker(@NonNull ServiceBinder serviceBinder) {
        return new SubtitlesServiceRunnable(serviceBinder);
    }

    /**
     * Sets the action and URL extra that onStartCommand requires before it queues anything.
     */
    @NonNull
    public static Intent getServiceIntentForDownloadFile(
            @NonNull Context context,
            @NonNull String url
    ) {
        Intent intentForService = new Intent(context, CacheSubtitleService.class);
        intentForService.setAction(DOWNLOAD_FILE_BY_URL_INTENT_ACTION);
        intentForService.putExtra(CACHE_FILE_URL_INTENT_KEY, url);
        return intentForService;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            // A null, empty or unknown action skips queueing, and the intent goes straight to
            // super.
            if (!TextUtils.isEmpty(action)) {
                switch (action) {
                    case DOWNLOAD_FILE_BY_URL_INTENT_ACTION: {
                        final String downloadFileUrl = getDownloadFileUrl(intent);
                        if (!TextUtils.isEmpty(downloadFileUrl)) {
                            //push to service
                            enqueueUrl(downloadFileUrl);
                        }
                        // The worker starts even when the URL was empty, so any URLs already
                        // queued are still drained.
                        startWorker();
                    }
                    break;
                }
            }
        }

        // BaseCacheService supplies the return value, which sets how the system restarts the
        // service.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDownloadsFinished(@NonNull Context context, @Nullable String downloadName) {
        //do nothing
    }

    @Override
    public void notifyFileDownloaded(
            @NonNull Context context,
            @NonNull String downloadedFileUrl
    ) {
        Intent intent = new Intent(DOWNLOADED_FILE_BY_URL_BROADCAST_ACTION);
        intent.putExtra(DOWNLOADED_FILE_BY_URL_INTENT_KEY, downloadedFileUrl);
        // No package or component is set, so every receiver registered for this action gets the
        // broadcast.
        context.sendBroadcast(intent);
    }
}
