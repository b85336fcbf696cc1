/*
 * Updates folder files after a download changes, if its exercise or video reports as downloaded.
 */
package air.com.musclemotion.ui.collections.downloads

import com.google.android.exoplayer2.offline.Download

internal suspend fun DownloadsViewModel.onDownloadChangedTask(download: Download) {
    val id = String(download.request.data)
    // Non-empty request data is read as an exercise id; otherwise the request URI serves as the
    // asset URL.
    if (id.isNotEmpty()) {
        when {
            videoDownloadUtil.isExerciseDownloaded(id) -> updateFolderFilesByDownloadedExercise(id)
        }
    } else {
        val assetUrl = download.request.uri.toString()

        when {
            videoDownloadUtil.isVideoDownloaded(assetUrl) -> updatedFolderFiles(download.request.uri.toString())
        }
    }
}
