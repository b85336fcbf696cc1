/*
 * Removes one file from its folder in the emitted list while a spinner shows. It first saves the
 * file, its folder and its index so deleteFileFromFolderTask can later drop that file's download.
 */
package air.com.musclemotion.ui.collections.downloads

import air.com.musclemotion.ui.base.BaseUiEvent
import kotlinx.coroutines.flow.first

internal suspend fun DownloadsViewModel.deleteFileFromListTask(
    folderId: String,
    fileId: String,
    isExpanded: Boolean
) {
    expandedFolderId = folderId

    getMutableEvents().emit(BaseUiEvent.ShowSpinner)

    // Remember the removed file, its folder and its position
    val currentList = _collectionFolder.first()
    val currentFolder = currentList.find { it.id == folderId }
    tmpItem = currentFolder?.files?.find { it.id == fileId }
    tmpFolderId = folderId
    // Yields -1 if the file isn't in the folder; the 0 fallback applies only when the folder
    // itself is missing.
    tmpItemPosition = currentFolder?.files?.indexOf(tmpItem) ?: 0

    val newList = currentList.map { folder ->
        if (folder.id == folderId) {
            val newFiles = folder.files.filterNot { it.id == fileId }
            folder.copy(files = newFiles, isExpanded = isExpanded)
        } else {
            folder
        }
    }

    _collectionFolder.emit(newList)

    getMutableEvents().emit(BaseUiEvent.HideSpinner)
}
