/*
 * Keeps the offline downloads of media files in step with a list of collection items and the
 * exercises they point to. checkAllDownloads queues any asset that has no completed, running or
 * queued download, while checkIfNeedDelete removes every stored download whose URI is not among
 * the URLs those items imply. Exercise items are expanded into their correct and mistake videos
 * through the repository, which fetches and saves an exercise from the server when it is not held
 * locally. All adds and removals are sent as intents to VideoDownloadingService, and state is read
 * back from the download manager's index, keyed by media URL.
 */
package air.com.musclemotion.common

import air.com.musclemotion.domain.model.collection.CollectionFolderFileDomain
import air.com.musclemotion.domain.model.exercises.ExerciseFullDomain
import air.com.musclemotion.domain.repository.ExercisesRepository
import air.com.musclemotion.service.VideoDownloadingService
import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.offline.Download.STATE_COMPLETED
import com.google.android.exoplayer2.offline.Download.STATE_DOWNLOADING
import com.google.android.exoplayer2.offline.Download.STATE_QUEUED
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * appScope runs the exercise lookups as fire-and-forget coroutines, so callers get no completion
 * signal or error from them.
 */
class VideoDownloadUtil(
    private val context: Context,
    private val downloadManager: DownloadManager,
    private val logger: Logger,
    private val appScope: CoroutineScope,
    private val exercisesRepository: ExercisesRepository
) {

    /**
     * Audio and subtitle URLs are queued only together with a missing asset. So if the asset is
     * complete but its audio is not, the audio is not queued again. A stopped or failed asset
     * counts as missing and is queued anew. Non-exercise downloads carry an empty id as their
     * data.
     */
    fun checkAllDownloads(collectionDownloads: List<CollectionFolderFileDomain>) {
        collectionDownloads.forEach {
            logger.e(TAG, "Check is (${it.assetUrl}) downloaded")
            // Chapter matching is an exact, case-sensitive comparison with "exercise".
            if (it.chapter == CHAPTER_EXERCISE) {
                checkIfExerciseIsLoaded(it.itemId)
            } else {
                if (!it.assetUrl.isNullOrEmpty()) {
                    if (!isVideoDownloaded(it.assetUrl) && !isVideoDownloadingOrQueued(it.assetUrl)) {
                        logger.e(TAG, "(${it.assetUrl}) is not downloaded. Start downloading")
                        startDownload(it.assetUrl, "")
                        if (!it.audioUrl.isNullOrEmpty()) {
                            startDownload(it.audioUrl, "")
                        }
                        if (!it.subtitlesUrl.isNullOrEmpty()) {
                            startDownload(it.subtitlesUrl, "")
                        }
                    } else {
                        logger.e(TAG, "(${it.assetUrl}) is downloaded")
                    }
                }
            }
        }
    }

    /**
     * Returns at once. Only the first emission of the stored exercise flow is used. A server copy
     * is saved with updateExerciseFull before its videos are queued.
     */
    fun checkIfExerciseIsLoaded(exerciseId: String) {
        appScope.launch {
            val isExerciseExist = exercisesRepository.isExerciseExist(exerciseId)
            logger.e(javaClass.simpleName, "checkIfExerciseIsLoaded() -> isExerciseExist = $isExerciseExist")
            if (isExerciseExist) {
                val exercise = exercisesRepository.getExerciseFull(exerciseId).first()
                downloadExerciseVideos(exercise)
            } else {
                val exercise = exercisesRepository.getFullExerciseFromServer(exerciseId, "")
                exercisesRepository.updateExerciseFull(exercise)
                downloadExerciseVideos(exercise)
            }
        }
    }

    /**
     * Applies the same skip rule as checkAllDownloads to each video, tagging every request with
     * the exercise id.
     */
    private fun downloadExerciseVideos(exercise: ExerciseFullDomain) {
        (exercise.correctVideos + exercise.mistakeVideos).forEach { video ->
            if (!isVideoDownloaded(video.assetUrl) && !isVideoDownloadingOrQueued(video.assetUrl)) {
                logger.e(TAG, "checkIfExerciseIsLoaded() -> start downloading exercise video = ${video.assetUrl}")
                startDownload(video.assetUrl, exercise.id)
                if (video.audioUrl.isNotEmpty()) {
                    startDownload(video.audioUrl, exercise.id)
                }
                if (video.subtitlesUrl.isNotEmpty()) {
                    startDownload(video.subtitlesUrl, exercise.id)
                }
            } else {
                logger.e(TAG, "checkIfExerciseIsLoaded() -> video = ${video.assetUrl} is downloaded")
            }
        }
    }

    /**
     * Builds a keep-list of every URL the items imply, then removes each indexed download not on
     * it. For example, items yielding asset A and audio B against an index holding A, B and C
     * remove only C. An exercise not stored locally adds nothing, so its downloads are removed.
     * Any exception ends the pass and is only logged, and removals already sent stay sent.
     */
    suspend fun checkIfNeedDelete(collectionDownloads: List<CollectionFolderFileDomain>) {
        val downloadedVideoUrls = mutableListOf<String>()
        try {
            collectionDownloads.forEach {
                if (it.chapter == CHAPTER_EXERCISE) {
                    downloadedVideoUrls.addAll(getAllExerciseAssetUrls(it.itemId))
                } else {
                    if (!it.assetUrl.isNullOrEmpty()) {
                        downloadedVideoUrls.add(it.assetUrl)
                        if (!it.audioUrl.isNullOrEmpty()) {
                            downloadedVideoUrls.add(it.audioUrl)
                        }
                        if (!it.subtitlesUrl.isNullOrEmpty()) {
                            downloadedVideoUrls.add(it.subtitlesUrl)
                        }
                    }
                }
            }
            // use closes the cursor even when a removal call throws.
            downloadManager.downloadIndex.getDownloads().use { cursor ->
                while (cursor.moveToNext()) {
                    val download = cursor.download
                    // The match is on the request URI string, which startDownload parses from the
                    // same URL text.
                    val needDelete = !downloadedVideoUrls.contains(download.request.uri.toString())
                    if (needDelete) {
                        logger.e(TAG, "Check (${download.request.uri}) need to delete = $needDelete")
                        deleteDownload(download.request.uri.toString())
                        logger.e(TAG, "Download (${download.request.uri}) has been deleted ")
                    }
                }
            }
        } catch (e: Exception) {
            logger.e(TAG, "Error: $e")
        }
    }

    /**
     * Collects the same set of URLs that downloadExerciseVideos would queue. Returns an empty list
     * when the exercise is absent.
     */
    private suspend fun getAllExerciseAssetUrls(exerciseId: String): List<String> {
        return if (exercisesRepository.isExerciseExist(exerciseId)) {
            val assetUrls = mutableListOf<String>()
            val exercise = exercisesRepository.getExerciseFull(exerciseId).first()
            (exercise.correctVideos + exercise.mistakeVideos).forEach { video ->
                assetUrls.add(video.assetUrl)
                if (video.audioUrl.isNotEmpty()) {
                    assetUrls.add(video.audioUrl)
                }
                if (video.subtitlesUrl.isNotEmpty()) {
                    assetUrls.add(video.subtitlesUrl)
                }
            }
            assetUrls
        } else {
            emptyList()
        }
    }

    /**
     * Checks asset URLs only, not audio or subtitles. An exercise with no videos yields true, and
     * an absent one yields false. The return inside the inline forEach exits the whole function.
     */
    suspend fun isExerciseDownloaded(exerciseId: String): Boolean {
        return if (exercisesRepository.isExerciseExist(exerciseId)) {
            val exercise = exercisesRepository.getExerciseFull(exerciseId).first()
            (exercise.correctVideos + exercise.mistakeVideos).forEach {
                if (!isVideoDownloaded(it.assetUrl)) {
                    return false
                }
            }
            true
        } else {
            false
        }
    }

    // The exercise id is attached to the request as its custom data
    private fun startDownload(mediaUrl: String, id: String) {
        // The URL serves as both the download id and its URI. This is why the index lookups and
        // deleteDownload can work from the URL alone.
        val downloadRequest = DownloadRequest.Builder(mediaUrl, Uri.parse(mediaUrl))
            .setData(id.toByteArray())
            .build()
        // The final true asks for the service to be started in the foreground.
        DownloadService.sendAddDownload(context, VideoDownloadingService::class.java, downloadRequest, true)
    }

    fun deleteDownload(mediaUrl: String) {
        logger.e(TAG, "deleteDownload() -> url: $mediaUrl")
        // Removal is by download id, which startDownload set to the URL itself.
        DownloadService.sendRemoveDownload(context, VideoDownloadingService::class.java, mediaUrl, true)
    }

    fun removeAllDownloads() {
        // Clears every download in the index, not just those tied to collections.
        DownloadService.sendRemoveAllDownloads(context, VideoDownloadingService::class.java, true)
    }

    /**
     * Does nothing if the exercise is not stored locally. Audio and subtitle removals follow the
     * same non-empty checks used when they were queued.
     */
    fun deleteExerciseVideos(exerciseId: String) {
        appScope.launch {
            val isExerciseExist = exercisesRepository.isExerciseExist(exerciseId)
            logger.e(javaClass.simpleName, "deleteExerciseVideos() -> isExerciseExist = $isExerciseExist")
            if (isExerciseExist) {
                val exercise = exercisesRepository.getExerciseFull(exerciseId).first()
                (exercise.correctVideos + exercise.mistakeVideos).forEach { video ->
                    deleteDownload(video.assetUrl)
                    if (video.audioUrl.isNotEmpty()) {
                        deleteDownload(video.audioUrl)
                    }
                    if (video.subtitlesUrl.isNotEmpty()) {
                        deleteDownload(video.subtitlesUrl)
                    }
                }
            } else {
                return@launch
            }
        }
    }

    fun isVideoDownloaded(videoUrl: String): Boolean {
        // A URL with no index record yields false.
        return downloadManager.downloadIndex.getDownload(videoUrl)?.let { it.state == STATE_COMPLETED } ?: false
    }

    /**
     * States other than downloading or queued, such as stopped or failed, yield false.
     */
    fun isVideoDownloadingOrQueued(videoUrl: String): Boolean {
        return downloadManager.downloadIndex.getDownload(videoUrl)?.let { it.state == STATE_DOWNLOADING || it.state == STATE_QUEUED }
            ?: false
    }

    companion object {
        private const val TAG = "VideoDownloadUtil"
        private const val CHAPTER_EXERCISE = "exercise"
    }

}
