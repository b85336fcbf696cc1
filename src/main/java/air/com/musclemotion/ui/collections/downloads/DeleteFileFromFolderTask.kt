/*
 * Deletes a file from a downloads folder, and only on success removes the remembered item's
 * download and resets the state saved by deleteFileFromListTask.
 */
package air.com.musclemotion.ui.collections.downloads

internal suspend fun DownloadsViewModel.deleteFileFromFolderTask(folderId: String, fileId: String) {
    val isDeleted = deleteFileUseCase(folderId, fileId, "type_downloads")
    if (isDeleted) {
        tmpItem?.let { item -> videoDownloadUtil.deleteDownload(item.assetUrl) }
        tmpItem = null
        tmpFolderId = ""
        tmpItemPosition = 0
    }
}
