/*
 * Exposes the user's downloads collection as a replayed list of folders and keeps it in step with
 * the injected download manager. At construction it shows a spinner, starts collecting
 * "type_downloads" folders and registers a download listener, which onCleared removes. Each folder
 * list from the repository must contain one folder titled "General": if none has that title the
 * first folder is renamed, and if other folders exist they are deleted and the collection
 * refreshed. Edits read the latest snapshot with first() on the replay-1 flow, build copied
 * folders and emit the new list. The tmp fields keep one removed file so undoDelete can put it
 * back. Guests always get an empty list.
 */
package air.com.musclemotion.ui.collections.downloads

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.model.collection.CollectionFolderDomain
import air.com.musclemotion.domain.repository.CollectionRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.collection.AddFolderUseCase
import air.com.musclemotion.domain.usecase.collection.UpdateCollectionUseCase
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.CollectionBaseViewModel
import air.com.musclemotion.ui.collections.mapper.mapToPresenter
import air.com.musclemotion.ui.collections.model.CollectionFolder
import air.com.musclemotion.ui.collections.model.CollectionFolderFile
import air.com.musclemotion.ui.collections.model.CollectionSearchEvent

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@HiltViewModel
class DownloadsViewModel @Inject constructor(
    private val logger: Logger,
    private val repositoryCollection: CollectionRepository,
    private val addFolderUseCase: AddFolderUseCase,
    private val updateCollectionUseCase: UpdateCollectionUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val downloadManager: DownloadManager
) : CollectionBaseViewModel(logger) {
    /**
     * Replay of 1 keeps the latest folder list, so first() reads the current snapshot. Before
     * anything has been emitted, first() suspends until a list arrives.
     */
    internal val _collectionFolder = MutableSharedFlow<List<CollectionFolder>>(replay = 1)
    val collectionFolder: SharedFlow<List<CollectionFolder>> = _collectionFolder.asSharedFlow()
    /**
     * Without replay, a file emitted while nobody collects is dropped.
     */
    private val _file = MutableSharedFlow<CollectionFolderFile>()
    val file: SharedFlow<CollectionFolderFile> = _file.asSharedFlow()
    internal val _errorMessage = MutableSharedFlow<String>()
    val errorMessage: SharedFlow<String> = _errorMessage.asSharedFlow()
    /**
     * Replay of 1 lets a collector that subscribes later still receive the last search event.
     */
    private val _searchEvent = MutableSharedFlow<CollectionSearchEvent>(replay = 1)
    val searchEvent: SharedFlow<CollectionSearchEvent> = _searchEvent.asSharedFlow()

    /**
     * Position of the recently selected folder, used for scrolling to this item
     */
    var positionToScroll = 0

    /**
     * Stores the element to delete to be able to restore it.
     */
    internal var tmpItem: CollectionFolderFile? = null
    /**
     * Index in the folder's file list where undoDelete puts tmpItem back; a value past the end
     * appends it instead.
     */
    internal var tmpItemPosition = 0
    /**
     * An empty id matches no folder, so undoDelete then emits the list unchanged.
     */
    internal var tmpFolderId = ""

    /**
     * Id of the folder that was selected last time.
     */
    internal var expandedFolderId = ""
    var filterQuery = ""
    /**
     * Kept in a field so onCleared can remove the same instance it added.
     */
    private val downloadListener = object : DownloadManager.Listener {
        override fun onDownloadChanged(
            downloadManager: DownloadManager,
            download: Download,
            finalException: Exception?
        ) {
            super.onDownloadChanged(downloadManager, download, finalException)
            // A coroutine is started so the suspending task can run from this callback.
            launch {
                when (download.state) {
                    // Completed, failed and stopped all mark the matching file. The request data
                    // is the exercise id VideoDownloadUtil sets, empty for other videos.
                    Download.STATE_COMPLETED,
                    Download.STATE_FAILED,
                    Download.STATE_STOPPED -> {
                        // If we have a download completed we want to update our collection list.
                        // To make our list display the downloaded exercise and no longer the download icon
                        onDownloadChangedTask(download)
                    }

                    else -> Unit
                }
            }
        }
    }

    init {
        // tryEmit is needed because init cannot suspend.
        getMutableEvents().tryEmit(BaseUiEvent.ShowSpinner)
        getCollections()
        downloadManager.addListener(downloadListener)
    }

    private fun getCollections() {
        launch {
            if (isGuest.not()) {
                // The lambda runs for every list the repository emits. return@collect only ends
                // handling of the current list, and collection goes on.
                repositoryCollection.getCollectionFolders("type_downloads").collect { list ->
                    val folder = list.firstOrNull { it.title == DEFAULT_TITLE_SELECTED_FOLDER }
                    // Example: [A "Mine"] renames A to "General". An empty list calls renameFolder
                    // with an empty id.
                    if (folder == null) {
                        renameFolder(
                            folderId = list.firstOrNull()?.id ?: "",
                            title = DEFAULT_TITLE_SELECTED_FOLDER
                        )
                    } else {
                        // Remove the user's other folders
                        if (list.size > 1 && list.firstOrNull { it != folder } != null) {
                            list.forEach {
                                if (it != folder) {
                                    deleteFolder(it.id)
                                }
                            }
                            updateCollection()
                            return@collect
                        }

                        // Set the default folder as first and add rest of folders if they are presented.
                        GetCollectionsCollector(this@DownloadsViewModel).emit(list)
                        return@collect
                    }
                }
            } else {
                _collectionFolder.emit(emptyList())
                getMutableEvents().emit(BaseUiEvent.HideSpinner)
            }
        }
    }

    /**
     * It needs to sort all necessary folders.
     * This function leaves the default folder as the first one.
     */
    internal fun sortFolders(folderList: List<CollectionFolderDomain>): List<CollectionFolderDomain> {
        // Example: ["Zed", "General", "Abs"] becomes ["General", "Abs", "Zed"]. Only the first
        // General folder is kept at the front, and other folders with that title are dropped.
        val tmpList = folderList.filter { it.title != DEFAULT_TITLE_SELECTED_FOLDER }.sortedBy { it.title }.toMutableList()
        folderList.firstOrNull { it.title == DEFAULT_TITLE_SELECTED_FOLDER }?.let {
            tmpList.add(0, it)
        }
        return tmpList
    }

    /**
     * Builds copies rather than changing files in place, so collectors receive a new list. Every
     * file whose itemId matches, in any folder, is marked downloaded.
     */
    internal fun updateFolderFilesByDownloadedExercise(itemId: String) {
        launch {
            val mutableList: MutableList<CollectionFolder> = mutableListOf()
            _collectionFolder.first().forEach { folder ->
                val newFilesList: MutableList<CollectionFolderFile> = mutableListOf()
                folder.files.forEach { file ->
                    newFilesList.add(
                        file.let {
                            if (it.itemId == itemId) it.copy(isDownloaded = true) else it
                        }
                    )
                }
                mutableList.add(folder.copy(files = newFilesList))
            }
            _collectionFolder.emit(mutableList)
        }
    }

    /**
     * Same rebuild as the method above, matching on assetUrl instead of itemId.
     */
    internal fun updatedFolderFiles(assetUrl: String) {
        launch {
            val mutableList: MutableList<CollectionFolder> = mutableListOf()
            _collectionFolder.first().forEach { folder ->
                val newFilesList: MutableList<CollectionFolderFile> = mutableListOf()
                folder.files.forEach { file ->
                    newFilesList.add(
                        file.let {
                            if (it.assetUrl == assetUrl) it.copy(isDownloaded = true) else it
                        }
                    )
                }
                mutableList.add(folder.copy(files = newFilesList))
            }
            _collectionFolder.emit(mutableList)
        }
    }

    fun changeExpandedFolder(folderId: String, isExpanded: Boolean, position: Int) {
        positionToScroll = position
        // Collapsing clears the id, so a later reload keeps every folder collapsed.
        expandedFolderId = if (isExpanded) folderId else ""
        launch {
            changeExpandedFolderTask(folderId, isExpanded)
        }
    }

    /**
     * Searches all folders in order and emits the first file whose id matches. If nothing matches,
     * nothing is emitted.
     */
    fun checkIsItemDownloaded(itemId: String) {
        launch {
            _collectionFolder.first().map {
                it.files
            }.flatten().firstOrNull {
                it.id == itemId
            }?.let { foundedFile ->
                _file.emit(foundedFile)
            }
        }
    }

    fun deleteFileFromFolder(
        itemId: String,
        folderId: String
    ) {
        launch {
            // The task takes the folder id first, the reverse of this method's parameters.
            deleteFileFromFolderTask(folderId, itemId)
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Stops the manager from calling back into a cleared view model.
        downloadManager.removeListener(downloadListener)
    }

    /**
     * Read from preferences on each access, not cached.
     */
    val isGuest: Boolean
        get() = preferencesRepository.getIsGuest()

    fun renameFolder(
        folderId: String,
        title: String
    ) {
        launch {
            renameFolderInternal(folderId, title)
        }
    }

    fun deleteFileFromList(
        itemId: String,
        folderId: String,
        isExpanded: Boolean
    ) {
        launch {
            deleteFileFromListTask(folderId, itemId, isExpanded)
        }
    }

    fun deleteFileFromList(
        itemId: String,
        assetId: String
    ) {
        launch {
            // getFile finds the first file with this id across all folders. The folder chosen is
            // the first whose files contain an equal entry. If none matches, nothing is deleted.
            val folderIdToDelete = _collectionFolder.first().find { folder ->
                folder.files.contains(getFile(itemId))
            }?.id

            folderIdToDelete?.let { folderId ->
                deleteFileFromList(itemId = itemId, folderId = folderId,  isExpanded = false)
            }
        }
    }

    private suspend fun getFile(fileId: String): CollectionFolderFile? {
        return _collectionFolder.first().map {
            it.files
        }.flatten().firstOrNull {
            it.id == fileId
        }
    }

    fun deleteFolder(folderId: String) {
        launch {
            // This method shows the spinner but never hides it.
            getMutableEvents().emit(BaseUiEvent.ShowSpinner)
            deleteFolderUseCase.invoke(folderId = folderId, collectionType = "type_downloads")
        }
    }

    fun emitSearchEvent(event: CollectionSearchEvent) {
        launch { _searchEvent.emit(event) }
    }

    // region Undo delete
    fun undoDelete() {
        // Example: with tmpItemPosition 2 and five files, the item is inserted at index 2. With
        // position 7 it is appended. If no folder has tmpFolderId, the list is emitted unchanged.
        launch {
            getMutableEvents().emit(BaseUiEvent.ShowSpinner)
            val folders: MutableList<CollectionFolder> = mutableListOf()
            val oldFolder = _collectionFolder.first().firstOrNull { it.id == tmpFolderId }
            val newFiles = oldFolder?.files?.toMutableList()
            tmpItem?.let {
                // A missing folder counts as size 0.
                if (tmpItemPosition < newFiles?.size?: 0) {
                    newFiles?.add(tmpItemPosition, it)
                } else {
                    newFiles?.add(it)
                }
            }
            _collectionFolder.first().forEach { folder ->
                folders.add(if (folder.id == tmpFolderId) oldFolder?.copy(files = newFiles?.toList() ?: oldFolder.files) ?: folder else folder)
            }
            _collectionFolder.emit(folders)
            getMutableEvents().emit(BaseUiEvent.HideSpinner)
            // Clearing the stored item means a second undo restores nothing.
            tmpItem = null
            tmpFolderId = ""
            tmpItemPosition = 0
        }
    }
    // endregion

    fun updateCollection() {
        launch {
            if (isGuest.not()) {
                // Resetting the id before the refresh keeps every folder collapsed in the reloaded
                // list.
                expandedFolderId = ""
                updateCollectionUseCase.invoke("type_downloads")
            } else {
                _collectionFolder.emit(emptyList())
                getMutableEvents().emit(BaseUiEvent.HideSpinner)
            }
        }
    }

    companion object {
        /**
         * Titles are compared exactly, so case matters.
         */
        const val DEFAULT_TITLE_SELECTED_FOLDER = "General"
    }
}
