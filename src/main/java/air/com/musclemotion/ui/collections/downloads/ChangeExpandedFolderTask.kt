/*
 * Re-emits the folder list with the matching folder set to the given expanded state and every
 * other folder collapsed.
 */
package air.com.musclemotion.ui.collections.downloads

import kotlinx.coroutines.flow.first

internal suspend fun DownloadsViewModel.changeExpandedFolderTask(folderId: String, expanded: Boolean) {
    val newList = _collectionFolder.first().map { folder ->
        if (folderId == folder.id) {
            folder.copy(isExpanded = expanded)
        } else {
            folder.copy(isExpanded = false)
        }
    }
    _collectionFolder.emit(newList)
}
