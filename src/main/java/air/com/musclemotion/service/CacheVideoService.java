/*
 * Downloads video files by URL into the app's cache on a background worker and broadcasts both
 * each finished file and the end of a download batch. A download intent passes one URL to
 * enqueueUrl and starts the worker. A check intent records a download ID and its URL list in
 * pendingDownloadIds and videoUrlsById and, if the queue is empty, calls scheduleNext. The worker
 * fetches each queued URL, saves it through a temp file, and calls scheduleNext after every URL.
 * Every intent with an action also sets downloadingLanguage.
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Use this service for cache video by url into cache directory.
 */
public class CacheVideoService extends BaseCacheService {

    public static final String DOWNLOADED_FILE_BY_URL_BROADCAST_ACTION = "downloaded_file";
    /**
     * Action of the end-of-batch broadcast sent by onDownloadsFinished; getIntentFilterForReceiver
     * listens for it as well.
     */
    public static final String DOWNLOADING_FILES_FINISHED = "downloading_files_finished";

    /**
     * The per-file extra key equals its action string, so the finished URL sits under the action's
     * name.
     */
    public static final String DOWNLOADED_FILE_BY_URL_INTENT_KEY = DOWNLOADED_FILE_BY_URL_BROADCAST_ACTION;
    public static final String DOWNLOAD_ID = "download_id";
    public static final String DOWNLOAD_NAME = "download_name";
    /**
     * Extra holding the ArrayList of video URLs that belong to one download ID.
     */
    public static final String DOWNLOAD_VIDEO_URLS = "download_video_urls";

    private static final String CACHE_FILE_URL_INTENT_KEY = "c_f_u_intent";
    /**
     * Private extra for the language; onStartCommand copies it into downloadingLanguage.
     */
    private static final String DOWNLOADING_LANGUAGE = "downloading_language";
    /**
     * Action handled by the first case in onStartCommand, which records a download ID rather than
     * queueing a URL.
     */
    private static final String CHECK_IS_DOWNLOAD_IN_PROGRESS_ACTION = "check_download_progress";
    private static final String DOWNLOAD_FILE_BY_URL_INTENT_ACTION = "download_file";

    public static class VideoServiceRunnable extends WorkingServiceRunnable {

        /**
         * Worker that drains the shared URL queue through the service held by its binder and moves
         * to the next scheduled work after each URL.
         */
        public VideoServiceRunnable(@NonNull ServiceBinder binder) {
            super(binder);
        }

        @Override
        public void run() {
            final ServiceBinder binder = getBinder();
            // With no binder the worker does nothing and leaves the service running.
            if (binder != null) {
                final BaseCacheService service = binder.getService();
                //try to clear all out tasks
                while(service.hasPendingUrls() && !Thread.interrupted()){
                    // The loop stops when the queue is empty, when an empty URL is polled, or when
                    // the thread is interrupted (Thread.interrupted() clears the flag);
                    // releaseWorker then stopSelf follow in that order.
                    final String cacheFileByUrl = service.pollUrl();
                    if(!TextUtils.isEmpty(cacheFileByUrl)) {
                        try {
                            if(!CacheFileUtils.isCachedFileExists(service, cacheFileByUrl)) {
                                // A false result is skipped here without a log of its own; the
                                // cause is logged inside startCacheVideoFileBehavior.
                                if (startCacheVideoFileBehavior(service, cacheFileByUrl)) {
                                    service.notifyFileDownloaded(service, cacheFileByUrl);
                                }
                            }else{
                                Logger.e(
                                        CacheVideoService.class.getSimpleName(),
                                        "Cached video exists by url:\n" +
                                                cacheFileByUrl
                                );
                            }
                        } catch (Throwable t) {
                            Logger.e(
                                    WorkingServiceRunnable.class.getSimpleName(),
                                    "run",
                                    t
                            );
                        } finally {
                            // markUrlDone in finally marks the URL done on every path, including
                            // skipped and thrown ones.
                            service.markUrlDone(cacheFileByUrl);
                        }
                        // scheduleNext runs after each polled URL, even after an exception,
                        // because the catch above has already handled it.
                        service.scheduleNext();
                    }else{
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
         * Returns true only when a successful response was saved to a temp file and copied into a
         * cache file accepted by isValidCacheFile. Other paths log and return false. An
         * IOException from the call propagates to run.
         */
        private boolean startCacheVideoFileBehavior(
                @NonNull Context context,
                @NonNull String cacheFileByUrl
        ) throws IOException {
            // A malformed URL makes Request.Builder.url throw IllegalArgumentException, which run
            // catches as a Throwable.
            final Request request = new Request.Builder()
                    .url(cacheFileByUrl)
                    .build();
            if(okHttpClient != null) {
                // execute() is synchronous; the worker thread waits here for the whole response or
                // an error.
                Response response = okHttpClient
                        .newCall(request)
                        .execute();

                if(response != null && response.isSuccessful()){
                    // The body is saved through saveResponseToTempFile first; the cache file is
                    // written only by the copy below.
                    File tempVideoFile = saveResponseToTempFile(response, context, cacheFileByUrl);
                    if (tempVideoFile != null) {
                        File cacheFile = getCachedFile(context, cacheFileByUrl);
                        if (cacheFile != null) {
                            try{
                                if (isValidCacheFile(cacheFile)) {
                                    // Returns true only after the copy reports success; any later
                                    // failure paths end in return false.
                                    if (CacheFileUtils.copy(tempVideoFile, cacheFile)) {
                                        Logger.e(CacheVideoService.class.getSimpleName(), "Successfully saved video file for url:" + cacheFileByUrl);
                                        return true;
                                    } else {
                                        // A failed copy deletes both the partial cache file and
                                        // the temp file.
                                        cacheFile.delete();
                                        Logger.e(
                                                CacheVideoService.class.getSimpleName(),
                                                "Error when copied video file:\n" +
                                                        tempVideoFile.getPath() +
                                                        "\n" +
                                                        " to file:\n" +
                                                        cacheFile.getPath()
                                        );
                                        tempVideoFile.delete();
                                    }
                                } else {
                                    Logger.e(CacheVideoService.class.getSimpleName(), "Invalid video file for url:" + cacheFileByUrl);
                                }
                            }catch (Throwable t) {
                                // An exception while validating or copying deletes both files
                                // before logging.
                                cacheFile.delete();
                                tempVideoFile.delete();
                                Logger.e(
                                        CacheVideoService.class.getSimpleName(),
                                        new StringBuilder()
                                                .append("Error occurred when copied video files:\n")
                                                .append(tempVideoFile.getPath())
                                                .append("\nto\n")
                                                .append(cacheFile.getPath())
                                                .toString()
                                );
                            }
                        } else {
                            Logger.e(CacheVideoService.class.getSimpleName(), "Cannot init correctly video file by url:" + cacheFileByUrl);
                        }
                    } else {
                        Logger.e(CacheVideoService.class.getSimpleName(), "Video not saved properly to temp file by url:" + cacheFileByUrl);
                    }
                } else {
                    if (response != null) {
                        // An unsuccessful response is closed here before returning false.
                        response.close();
                    }
                    Logger.e(CacheVideoService.class.getSimpleName(), "Cannot get video response by url:" + cacheFileByUrl);
                }
            } else {
                Logger.e(CacheVideoService.class.getSimpleName(), "Recycled okHttpClient for url:" + cacheFileByUrl);
            }
            return false;
        }

        /**
         * Cache and temp paths both come from CacheFileUtils keyed on the same URL.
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

    @Nullable
    public static String getDownloadFileUrl(@NonNull Intent intent) {
        return intent.getStringExtra(CACHE_FILE_URL_INTENT_KEY);
    }

    @Nullable
    public static synchronized String getDownloadedVideoUrl(@NonNull Intent intent) {
        return intent.getStringExtra(DOWNLOADED_FILE_BY_URL_INTENT_KEY);
    }

    /**
     * Reads the download ID put on a check intent; null when absent.
     */
    @Nullable
    public static String getIdDownload(@NonNull Intent intent) {
        return intent.getStringExtra(DOWNLOAD_ID);
    }

    @Nullable
    public static synchronized String getDownloadName(@NonNull Intent intent) {
        return intent.getStringExtra(DOWNLOAD_NAME);
    }

    /**
     * Returns null when the intent has no URL list under DOWNLOAD_VIDEO_URLS.
     */
    @Nullable
    public static List<String> getVideoUrls(@NonNull Intent intent) {
        return intent.getStringArrayListExtra(DOWNLOAD_VIDEO_URLS);
    }

    /**
     * One filter covers both broadcasts, so a receiver tells them apart with getAction(): per-file
     * ones carry the URL, batch ones carry DOWNLOAD_NAME.
     */
    public static IntentFilter getIntentFilterForReceiver(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DOWNLOADED_FILE_BY_URL_BROADCAST_ACTION);
        intentFilter.addAction(DOWNLOADING_FILES_FINISHED);
        return intentFilter;
    }

    @Nullable
    public static String getDownloadingLanguage(@NonNull Intent intent) {
        return intent.getStringExtra(DOWNLOADING_LANGUAGE);
    }

    @NonNull
    @Override
    public WorkingServiceRunnable createWorker(@NonNull ServiceBinder serviceBinder) {
        return new VideoServiceRunnable(serviceBinder);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static Intent getServiceIntentForDownloadFile(
            @NonNull Context context,
            @NonNull String url,
            @NonNull String language
    ){
        // Carries both the URL and the language, which onStartCommand reads separately.
        Intent intentForService = new Intent(context, CacheVideoService.class);
        intentForService.setAction(DOWNLOAD_FILE_BY_URL_INTENT_ACTION);
        intentForService.putExtra(CACHE_FILE_URL_INTENT_KEY, url);
        intentForService.putExtra(DOWNLOADING_LANGUAGE, language);
        return intentForService;
    }

    @NonNull
    public static Intent getServiceIntentForCheckDownloading(
            @NonNull Context context,
            @NonNull String downloadId,
            @NonNull List<String> urlForCheckDownload,
            @NonNull String language
    ) {
        Intent intentForService = new Intent(context, CacheVideoService.class);
        intentForService.setAction(CHECK_IS_DOWNLOAD_IN_PROGRESS_ACTION);
        // The list is cast to ArrayList, so callers must pass an ArrayList; any other List type
        // throws ClassCastException here.
        intentForService.putStringArrayListExtra(DOWNLOAD_VIDEO_URLS, (ArrayList<String>)urlForCheckDownload);

        intentForService.putExtra(DOWNLOAD_ID, downloadId);
        intentForService.putExtra(DOWNLOADING_LANGUAGE, language);

        return intentForService;
    }

    @Override
    public void onDownloadsFinished(@NonNull Context context, @Nullable String downloadName) {
        // downloadName may be null, in which case getDownloadName on the receiving side returns
        // null too.
        Intent intent = new Intent();
        intent.setAction(DOWNLOADING_FILES_FINISHED);
        intent.putExtra(DOWNLOAD_NAME, downloadName);
        context.sendBroadcast(intent);
    }

    @Override
    public void notifyFileDownloaded(
            @NonNull Context context,
            @NonNull String downloadedFileUrl
    ) {
        Intent intent = new Intent(DOWNLOADED_FILE_BY_URL_BROADCAST_ACTION);
        intent.putExtra(DOWNLOADED_FILE_BY_URL_INTENT_KEY, downloadedFileUrl);
        // Sent with no package or component, so every receiver registered for this action gets it.
        context.sendBroadcast(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                // Runs before the switch for every intent with a non-empty action, so an intent
                // without the extra resets downloadingLanguage to null.
                downloadingLanguage = getDownloadingLanguage(intent);
                switch (action) {
                    case CHECK_IS_DOWNLOAD_IN_PROGRESS_ACTION: {
                        final String idDownload = getIdDownload(intent);
                        // The ID is recorded even when no URL list comes with it; a missing ID
                        // skips both writes but still reaches the scheduling check below.
                        if (!TextUtils.isEmpty(idDownload)) {
                            synchronized (this) {
                                pendingDownloadIds.add(idDownload);
                            }

                            final List<String> videoUrls = getVideoUrls(intent);
                            if (videoUrls != null) {
                                synchronized (this) {
                                    videoUrlsById.put(idDownload, videoUrls);
                                }
                            }
                        }

                        // scheduleNext is called here only when the queue is empty; otherwise the
                        // worker calls it after its current URL.
                        if (!hasPendingUrls()) {
                            final BaseCacheService.ServiceBinder binder = getServiceBinder();
                            // A new VideoServiceRunnable wraps the service's binder only so
                            // getBinder can return it; the runnable itself is never run.
                            final BaseCacheService.ServiceBinder binderWithService = new CacheVideoService.VideoServiceRunnable(binder).getBinder();
                            if(binderWithService != null){
                                final BaseCacheService cacheVideoService = binderWithService.getService();
                                cacheVideoService.scheduleNext();
                            }
                        }
                    }
                    break;

                    case DOWNLOAD_FILE_BY_URL_INTENT_ACTION: {
                        final String downloadFileUrl = getDownloadFileUrl(intent);
                        // An empty URL is not queued, but startWorker still runs so that URLs
                        // already queued are drained.
                        if (!TextUtils.isEmpty(downloadFileUrl)) {
                            //push to service
                            enqueueUrl(downloadFileUrl);
                        }
                        startWorker();
                    }
                    break;
                }
            }
        }

        // The return value, and with it the restart mode, comes from BaseCacheService.
        return super.onStartCommand(intent, flags, startId);
    }
}
