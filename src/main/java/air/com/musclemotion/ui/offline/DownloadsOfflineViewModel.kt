/*
 * Holds the offline downloads screen state. It collects the "type_downloads" folders from the
 * collection repository, puts "General" first, and sets each file's downloaded flag from
 * videoDownloadUtil. It then publishes the list through a one-slot replaying shared flow. The
 * other methods read the latest list with first() and emit an edited copy, so they suspend until
 * loadDownloads has emitted at least once. deleteFileFromList stores the removed file, its folder
 * and its index in the tmp fields, and undoDelete reads and then clears them.
 * addDownloadsForRemove deletes the file from the repository and keeps the pending removals in
 * preferences.
 */
package air.com.musclemotion.ui.offline

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.VideoDownloadUtil
import air.com.musclemotion.domain.model.collection.CollectionFolderDomain
import air.com.musclemotion.domain.repository.CollectionRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.collections.mapper.mapToPresenter
import air.com.musclemotion.ui.collections.model.CollectionFolder
import air.com.musclemotion.ui.collections.model.CollectionFolderFile
import air.com.musclemotion.ui.collections.model.CollectionSearchEvent
import air.com.musclemotion.ui.offline.model.ItemDownloadForRemove
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class DownloadsOfflineViewModel @Inject constructor(
    private val logger: Logger,
    private val preferencesRepository: PreferencesRepository,
    private val collectionRepository: CollectionRepository,
    private val videoDownloadUtil: VideoDownloadUtil
) : BaseViewModel(logger) {

    /**
     * Replay of one lets first() return the latest list at any time and gives late collectors the
     * current state.
     */
    private val _downloadsFolders = MutableSharedFlow<List<CollectionFolder>>(1)
    val downloadsFolders: SharedFlow<List<CollectionFolder>> = _downloadsFolders.asSharedFlow()

    private val _searchEvent = MutableSharedFlow<CollectionSearchEvent>(1)
    val searchEvent: SharedFlow<CollectionSearchEvent> = _searchEvent.asSharedFlow()

    /**
     * Has no replay, so a file emitted while nothing collects is not kept for later collectors.
     */
    private val _file = MutableSharedFlow<CollectionFolderFile>()
    val file: SharedFlow<CollectionFolderFile> = _file.asSharedFlow()

    /**
     * These tmp fields describe only the most recent removal, so a second delete before undo
     * overwrites the first and only the latest can be restored.
     */
    private var tmpItem: CollectionFolderFile? = null
    private var tmpItemPosition: Int = 0
    private var tmpFolderId = ""
    /**
     * Seeded from preferences in init, and the whole list is written back after each addition.
     */
    private val itemsForRemove = arrayListOf<ItemDownloadForRemove>()
    private var expandedFolderId = ""
    var isSearchActive = false
    var filterQuery = ""

    init {
        itemsForRemove.addAll(preferencesRepository.getDownloadsForRemove())
    }

    fun loadDownloads() = launch {
        // The block runs for every emission of the repository flow, so each change there rebuilds
        // and re-emits the full list.
        collectionRepository.getCollectionFolders("type_downloads").collect { collections ->
            val mappedFolders = collections.sortFolders().map {
                it.mapToPresenter(it.id == expandedFolderId, "type_downloads", true)
            }

            // All files from every folder are flattened into one list, and checkIfNeedDelete is
            // only called when that list has at least one file.
            if (collections.isNotEmpty()) collections.map { folderDomain ->
                folderDomain.files
            }.flatten().let {
                if (it.isNotEmpty()) {
                    videoDownloadUtil.checkIfNeedDelete(it)
                }
            }

            // isDownloaded is recomputed from each file's assetUrl on every emission, replacing
            // whatever the mapper set.
            _downloadsFolders.emit(
                mappedFolders.map { folder ->
                    folder.copy(files = folder.files.map { file ->
                        file.copy(isDownloaded = videoDownloadUtil.isVideoDownloaded(file.assetUrl))
                    })
                })

            sendUiEvent(BaseUiEvent.HideSpinner)
        }
    }

    // The "General" folder goes first, the rest are sorted by title
    private fun List<CollectionFolderDomain>.sortFolders(): List<CollectionFolderDomain> =
        this.filterNot { it.title == "General" }
            .sortedBy { it.title }
            .toMutableList()
            .apply {
                // For titles Legs, General, Arms the result is General, Arms, Legs; filterNot
                // drops every "General", but find restores only the first one.
                this@sortFolders.find { it.title == "General" }?.let { add(0, it) }
            }

    fun setSearchEvent(searchEvent: CollectionSearchEvent) = launch {
        _searchEvent.emit(searchEvent)
    }

    fun deleteFileFromList(itemId: String, folderId: String, isExpanded: Boolean) {
        launch {
            expandedFolderId = folderId
            sendUiEvent(BaseUiEvent.ShowSpinner)
            val collections = _downloadsFolders.first()
            val folder = collections.firstOrNull { it.id == folderId }
            val item = folder?.files?.firstOrNull { it.id == itemId }
            tmpItem = item
            tmpFolderId = folderId
            // The index is saved so undoDelete can put the file back in its old place; it falls
            // back to 0 when the folder is missing.
            tmpItemPosition = folder?.files?.indexOf(tmpItem) ?: 0

            val newCollections = collections.map {
                if (it.id == folderId) {
                    it.copy(files = it.files.filter { f -> f.id != itemId }, isExpanded = isExpanded)
                } else {
                    it
                }
            }
            _downloadsFolders.emit(newCollections)
            sendUiEvent(BaseUiEvent.HideSpinner)
        }
    }

    fun undoDelete() {
        launch {
            sendUiEvent(BaseUiEvent.ShowSpinner)
            val collections = _downloadsFolders.first()
            // For example, a file removed at index 2 of five goes back at index 2 while the folder
            // has four files, but is appended if the folder now has two or fewer.
            val folder = collections.firstOrNull { it.id == tmpFolderId }
            val tmpFiles = folder?.files?.toMutableList()
            tmpItem?.let { tmpItem ->
                tmpFiles?.let {
                    if (tmpItemPosition < it.size) {
                        it.add(tmpItemPosition, tmpItem)
                    } else {
                        it.add(tmpItem)
                    }
                }
            }
            // If the stored folder no longer exists, the list is emitted again unchanged.
            _downloadsFolders.emit(_downloadsFolders.first().map {
                if (it.id == tmpFolderId && folder != null) {
                    folder.copy(files = tmpFiles?.toList() ?: folder.files)
                } else {
                    it
                }
            })

            sendUiEvent(BaseUiEvent.HideSpinner)
            // Clearing tmpItem makes a repeated undo insert nothing.
            tmpItem = null
            tmpFolderId = ""
            tmpItemPosition = 0
        }
    }

    fun deleteFileFromList(itemId: String, assetId: String) {
        launch {
            val collections = _downloadsFolders.first()
            // The folder is matched by equality with the file found by id, and false collapses
            // that folder. If no file has this id, nothing is removed.
            val folderId = collections.firstOrNull { folder ->
                folder.files.contains(getFile(itemId))
            }?.id
            folderId?.let { deleteFileFromList(itemId, it, false) }
        }
    }

    fun checkIsItemDownloaded(itemId: String) {
        launch {
            val items = arrayListOf<CollectionFolderFile>()
            _downloadsFolders.first().forEach { items.addAll(it.files) }
            // Emits the first file with this id across all folders, and emits nothing when there
            // is none.
            items.find { file -> file.id == itemId }
                ?.let {
                    _file.emit(it)
                }
        }
    }

    fun isPremium() = preferencesRepository.getIsPremium()

    fun changeExpandedFolder(folderId: String, isExpanded: Boolean, position: Int) {
        launch {
            // Collapsing clears expandedFolderId, so a later reload keeps every folder collapsed;
            // every other folder is collapsed, so at most one stays open.
            expandedFolderId = if (isExpanded) folderId else ""
            _downloadsFolders.emit(
                _downloadsFolders.first().map {
                    if (folderId == it.id) {
                        it.copy(isExpanded = isExpanded)
                    } else {
                        it.copy(isExpanded = false)
                    }
                }
            )
        }
    }

    fun addDownloadsForRemove(itemId: String, assetId: String, folderId: String) {
        // The repository delete is launched and not awaited, so the pending list below may be
        // saved before the delete finishes.
        removeDownloadFromDatabase(itemId, folderId)
        itemsForRemove.add(ItemDownloadForRemove(itemId, folderId, assetId))
        preferencesRepository.setDownloadsForRemove(itemsForRemove)
    }

    private fun removeDownloadFromDatabase(itemId: String, folderId: String) = launch {
        // The Boolean infix and evaluates both checks, and the delete runs only when both ids are
        // non-empty.
        if (itemId.isNotEmpty() and folderId.isNotEmpty()) {
            collectionRepository.deleteFile(
                id = itemId,
                folderId = folderId,
                collectionType = "type_downloads"
            )
        }
    }

    private suspend fun getFile(fileId: String): CollectionFolderFile? {
        val collections = arrayListOf<CollectionFolderFile>()
        _downloadsFolders.first().forEach { collections.addAll(it.files) }
        // Returns the first match by id across all folders of the latest list, or null.
        return collections.find { it.id == fileId }
    }
}
