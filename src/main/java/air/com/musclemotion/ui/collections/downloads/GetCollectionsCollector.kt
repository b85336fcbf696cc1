/*
 * Receives each emitted list of downloads folders and publishes it to the view model as sorted
 * presenter folders, with every file's download state filled in from videoDownloadUtil. It reads
 * the view model's expandedFolderId and videoDownloadUtil, writes _collectionFolder, and hides the
 * spinner after each list.
 */
package air.com.musclemotion.ui.collections.downloads

import air.com.musclemotion.domain.model.collection.CollectionFolderDomain
import air.com.musclemotion.domain.model.collection.CollectionFolderFileDomain
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.collections.mapper.mapToPresenter
import kotlinx.coroutines.flow.FlowCollector

internal class GetCollectionsCollector(
    private val model: DownloadsViewModel
) : FlowCollector<List<CollectionFolderDomain>> {

    override suspend fun emit(value: List<CollectionFolderDomain>) {
        val files = mutableListOf<CollectionFolderFileDomain>()
        value.forEach { files.addAll(it.files) }
        // Only the folder whose id equals expandedFolderId is mapped as expanded; with no match,
        // all are collapsed.
        val folders = model.sortFolders(value).map { it.mapToPresenter(it.id == model.expandedFolderId, "type_downloads", false) }
        // With no files in any folder, checkIfNeedDelete is skipped.
        if (files.isNotEmpty()) {
            model.videoDownloadUtil.checkIfNeedDelete(files)
        }
        model._collectionFolder.emit(folders.map { item ->
            item.copy(
                files = item.files.map {
                    // Exercises are checked via their item id, other files via their asset URL
                    it.copy(isDownloaded = if (it.chapter == "exercise") model.videoDownloadUtil.isExerciseDownloaded(it.itemId) else model.videoDownloadUtil.isVideoDownloaded(it.assetUrl))
                }
            )
        })
        val allFiles = mutableListOf<CollectionFolderFileDomain>()
        value.forEach { allFiles.addAll(it.files) }
        // Unlike checkIfNeedDelete, this runs even when the flattened list is empty.
        model.videoDownloadUtil.checkAllDownloads(allFiles)
        // Runs once per emitted list, including repeated emissions.
        model.getMutableEvents().emit(BaseUiEvent.HideSpinner)
    }
}
