/*
 * Foreground download service built on the ExoPlayer DownloadService. The library asks it for the
 * injected DownloadManager, for a progress notification while downloads run, and for a scheduler
 * that can restart work once requirements are met. The notification helper is created lazily and
 * then reused across notification updates.
 */
package air.com.musclemotion.service

import air.com.musclemotion.R
import air.com.musclemotion.di.DownloadsVideoCache
import android.app.Notification
import android.util.Log
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Superclass arguments are notification id 1, the library's default update interval, the download
 * channel id, that channel's name resource, and 0 for no channel description resource.
 */
@AndroidEntryPoint
class VideoDownloadingService : Hilt_VideoDownloadingService(FOREGROUND_NOTIFICATION_ID, DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, DOWNLOAD_NOTIFICATION_CHANNEL_ID, R.string.exo_download_notification_channel_name, 0) {

    companion object {
        private const val JOB_ID = 1
        private const val FOREGROUND_NOTIFICATION_ID = 1
        private const val DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel"
    }

    @Inject
    lateinit var databaseProvider: DatabaseProvider

    /**
     * The DownloadsVideoCache qualifier selects which SimpleCache binding is injected here.
     */
    @Inject
    @DownloadsVideoCache
    lateinit var downloadCache: SimpleCache

    private var downloadNotificationHelper: DownloadNotificationHelper? = null

    @Inject
    lateinit var manager: DownloadManager


    override fun getDownloadManager(): DownloadManager {
        // Adds a listener that logs request URIs as downloads start and complete, then hands back
        // the same injected manager.
        manager.addListener(object : DownloadManager.Listener {
            override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
                super.onDownloadChanged(downloadManager, download, finalException)

                if (download.state == Download.STATE_DOWNLOADING) {
                    Log.e("", "Start downloading: ${download.request.uri}")
                }

                if (download.state == Download.STATE_COMPLETED) {
                    Log.e("", "Download finished: ${download.request.uri}")
                }
            }
        })
        return manager
    }

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification {
        // The two null arguments leave the notification without a tap intent and without a custom
        // message, and notMetRequirements lets the helper show why downloads are waiting.
        return getNotificationHelper().buildProgressNotification(this,
                R.drawable.ic_download,
                null,
                null,
                downloads,
                notMetRequirements)
    }

    private fun getNotificationHelper(): DownloadNotificationHelper {
        // Only this method assigns the field, so the non-null assertion after the check cannot
        // fail.
        if (downloadNotificationHelper == null) {
            downloadNotificationHelper = DownloadNotificationHelper(this, DOWNLOAD_NOTIFICATION_CHANNEL_ID)
        }
        return downloadNotificationHelper!!
    }

    override fun getScheduler(): PlatformScheduler? {
        // PlatformScheduler relies on JobScheduler, which exists from API 21. On older devices no
        // scheduler is returned, so downloads are not restarted automatically when their
        // requirements become met.
        return if (Util.SDK_INT >= 21) PlatformScheduler(this, JOB_ID) else null
    }
}
