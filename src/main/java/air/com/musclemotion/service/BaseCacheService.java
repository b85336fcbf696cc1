/*
 * Base for bound services that download a set of file URLs on one worker thread and mark groups of
 * them as finished downloads. Subclasses queue URLs with enqueueUrl, map each download id to its
 * URLs with addVideoUrlsMap, and supply the Runnable through createWorker. startWorker launches
 * that Runnable only when URLs are queued and no worker is alive. After URLs are removed with
 * markUrlDone, scheduleNext finds a download whose URLs are all gone, marks it activated in Realm,
 * calls onDownloadsFinished and shows a localized toast. The queue and maps are guarded by this
 * object's monitor.
 */
package air.com.musclemotion.service;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.AppUtils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class BaseCacheService extends Service {

    /**
     * Language used for the success toast; when empty, the saved "sp_language" preference is used
     * instead.
     */
    protected String downloadingLanguage;

    /**
     * Download id to the URLs that belong to it; an entry is dropped once none of its URLs is
     * still queued.
     */
    protected Map<String, List<String>> videoUrlsById = new HashMap<>();

    protected HashSet<String> pendingDownloadIds = new HashSet<>();

    /**
     * volatile so a thread assigned in startWorker is seen by isTaskRunning and
     * cancelWorkingThread from other threads.
     */
    private volatile Thread workingThread;

    /**
     * The download queue; as a set, adding the same URL twice keeps one entry.
     */
    private Set<String> fileUrlsForDownload = new HashSet<>();

    /**
     * One binder is created per service and returned to every client from onBind.
     */
    private ServiceBinder serviceBinder = new ServiceBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return serviceBinder;
    }

    /**
     * Gives a bound client direct access to the running service instance.
     */
    class ServiceBinder extends Binder {

        public BaseCacheService getService() {
            return BaseCacheService.this;
        }
    }

    protected ServiceBinder getServiceBinder() {
        return serviceBinder;
    }

    public abstract void onDownloadsFinished(Context context, String name);

    public abstract void notifyFileDownloaded(Context context, String url);

    /**
     * Receives the binder so the worker can reach the service and call its queue methods.
     */
    public abstract WorkingServiceRunnable createWorker(ServiceBinder binder);

    protected synchronized void addDownloadId(String id) {
        pendingDownloadIds.add(id);
    }

    protected synchronized void addVideoUrlsMap(String id, List<String> videoUrls) {
        videoUrlsById.put(id, videoUrls);
    }

    protected synchronized void enqueueUrl(String url) {
        fileUrlsForDownload.add(url);
    }

    protected synchronized void markUrlDone(String url) {
        this.fileUrlsForDownload.remove(url);
    }

    protected synchronized boolean hasPendingUrls() {
        return !fileUrlsForDownload.isEmpty();
    }

    /**
     * Returns any one queued URL, since a HashSet has no order, or null when the queue is empty.
     * The URL stays queued until markUrlDone.
     */
    protected synchronized String pollUrl() {
        String result = null;
        Iterator<String> iter = fileUrlsForDownload.iterator();
        while (iter.hasNext()) {
            result = iter.next();
            break;
        }
        return result;
    }

    /**
     * setPriority can throw, for example a SecurityException; the error is only logged so the
     * thread still starts.
     */
    void applyPriority(Thread thread) {
        try {
            thread.setPriority(Thread.MAX_PRIORITY);
        } catch (Throwable e) {
            Logger.e(BaseCacheService.class.getSimpleName(), "applyPriority", e);
        }
    }

    /**
     * Interrupts only a live reference that is not already interrupted; any error is swallowed.
     */
    synchronized void cancelThread(Thread thread) {
        try {
            if (thread != null && !thread.isInterrupted()) {
                thread.interrupt();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Clears the field before interrupting, so isTaskRunning reports false at once and a new
     * worker may start.
     */
    synchronized void cancelWorkingThread() {
        Thread workingThread = this.workingThread;
        this.workingThread = null;
        cancelThread(workingThread);
    }

    synchronized boolean isTaskRunning() {
        return workingThread != null && !workingThread.isInterrupted() && workingThread.isAlive();  // проверяем запущенна ли задача
    }

    /**
     * Not synchronized as a whole, so the check and the start are two separate locked steps. The
     * field is set after start, and on failure both any earlier worker and the new thread are
     * interrupted.
     */
    void startWorker() {
        if (hasPendingUrls() && !isTaskRunning()) {                                // если в стэке есть задачи и в данный момент задача не обрабатывается...
            if (!TextUtils.isEmpty(pollUrl())) {                         // проверяем готова ли подготовленная исходра для обработки
                Thread thread = null;
                try {
                    thread = new Thread(createWorker(getServiceBinder()));
                    applyPriority(thread);
                    thread.start();
                    workingThread = thread;
                } catch (Throwable e) {
                    cancelWorkingThread();
                    cancelThread(thread);
                    Logger.e(CacheAudioService.class.getSimpleName(), "processTasks", e);
                }
            }
        }
    }

    /**
     * For each download, intersects its URLs with the queue; an empty result means all its files
     * are done. Example: queue {a}, X maps to [b], Y maps to [a]: X gives no overlap and
     * completes. The loop breaks right after removing from the map, which avoids a
     * ConcurrentModificationException and completes at most one download per call.
     */
    protected synchronized void scheduleNext() {
        for (Map.Entry<String, List<String>> entry : videoUrlsById.entrySet()) {
            List<String> urls = new ArrayList<>(fileUrlsForDownload);
            urls.retainAll(entry.getValue());
            if (urls.size() == 0) {
                videoUrlsById.remove(entry.getKey());
                updateDownload(entry.getKey());
                break;
            }
        }
    }

    /**
     * Runs under scheduleNext's lock, including the Realm write and the subclass callback. If no
     * Download matches, name stays null and is still passed on and formatted.
     */
    private void updateDownload(String downloadId) {
        Context context = getApplicationContext();
        Realm realm = RealmHelper.get().getRealm();
        // refresh pulls in writes made from other threads before the lookup.
        realm.refresh();
        Download download = realm.where(Download.class).equalTo("id", downloadId).findFirst();
        String name = null;
        if (download != null) {
            realm.beginTransaction();
            download.setActivated(1);
            realm.commitTransaction();
            name = download.getName();
        }
        RealmHelper.get().closeRealm(realm);
        pendingDownloadIds.remove(downloadId);
        Logger.d(BaseCacheService.class.getSimpleName(), "===================>>>>> sending name -> " + name);
        onDownloadsFinished(context, name);


        String txt;
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // Per-language resources need createConfigurationContext, available from API 17; older
        // devices use the current locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(
                    new Locale(
                            TextUtils.isEmpty(downloadingLanguage)
                                    ? App.getApp().getPreferences().getString("sp_language", AppUtils.getDefaultLanguage())
                                    : downloadingLanguage));
            Context localizedContext = createConfigurationContext(configuration);
            txt = localizedContext.getResources().getString(R.string.downloading_success_message);
        } else {
            txt = getString(R.string.downloading_success_message);
        }
        String message = String.format(txt, name);
        // Posted to the main looper because a Toast needs a Looper thread, and this may run on the
        // worker thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast toast = Toast.makeText(
                    BaseCacheService.this,
                    message,
                    Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 0, 100);
            toast.show();
        });
    }

}
