/*
 * Holds the state for a screen of saved collection folders and their files. On creation it shows a
 * spinner. Non-guests then collect the "type_saved" folders from the repository, sorted with the
 * default folder first, while guests get an empty list. Most actions read the current list through
 * first() on the replayed flow, change a copy and emit it back. Removing a file from the list only
 * edits the emitted list and records the file, its folder and its index so undoDelete can restore
 * it; deleteFileFromFolder commits the deletion and forgets that record.
 */
package air.com.musclemotion.ui.collections.saved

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

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class SavedViewModel @Inject constructor(
    private val logger: Logger,
    private val repositoryCollection: CollectionRepository,
    private val preferencesRepository: PreferencesRepository,
    private val addFolderUseCase: AddFolderUseCase,
    private val updateCollectionUseCase: UpdateCollectionUseCase
) : CollectionBaseViewModel(logger) {

    companion object {
        const val DEFAULT_TITLE_SELECTED_FOLDER = "General"
    }

    /**
     * With replay = 1, the first() calls in later methods return the latest list at once; before
     * the first emission they suspend until one arrives.
     */
    private val _collectionFolder = MutableSharedFlow<List<CollectionFolder>>(replay = 1)
    val collectionFolder = _collectionFolder.asSharedFlow()

    /**
     * Has no replay and no buffer, so a file emitted by getItem while nothing collects is dropped.
     */
    private val _file = MutableSharedFlow<CollectionFolderFile>()
    val file = _file.asSharedFlow()

    private val _errorMessage: MutableSharedFlow<String> = MutableSharedFlow()
    val errorMessage: SharedFlow<String> = _errorMessage.asSharedFlow()

    /**
     * Replays the last search event to collectors that subscribe later.
     */
    private val _searchEvent = MutableSharedFlow<CollectionSearchEvent>(replay = 1)
    val searchEvent = _searchEvent.asSharedFlow()

    // Last file removed from a folder, kept so undoDelete can put it back
    private var tmpItem: CollectionFolderFile? = null

    /**
     * Index the removed file had in its folder, used by undoDelete as the insert position; 0 when
     * no undo is pending.
     */
    private var tmpItemPosition = 0

    private var tmpFolderId: String = ""

    /**
     * Id of the folder that getCollections marks expanded on its next emission; empty means all
     * stay collapsed.
     */
    private var expandedFolderId = ""

    var filterQuery = ""

    /**
     * Each list the repository flow emits is rebuilt and re-emitted, so this suspends for as long
     * as that flow stays active. isPremium is read once before collecting, so a change made later
     * is not seen until this runs again.
     */
    private suspend fun getCollections() {
        val isPremium = preferencesRepository.getIsPremium()
        repositoryCollection.getCollectionFolders("type_saved").collect { savedCollectionFolders ->
            _collectionFolder.emit(
                sortFolders(savedCollectionFolders)
                    .map {
                        // Expansion is taken from expandedFolderId at emission time, which keeps
                        // the open folder open across reloads.
                        it.mapToPresenter(
                            isExpanded = it.id == expandedFolderId,
                            collectionType = "type_saved"
                        )
                    }
                    .map { folder ->
                        folder.copy(
                            files = folder.files.map { file ->
                                if (isPremium) {
                                    file.copy(isPaid = false)
                                } else {
                                    file
                                }
                            }
                        )
                    }
            )
            // Hides the spinner after every emitted list, including ones that follow updates or
            // deletes.
            getMutableEvents().emit(BaseUiEvent.HideSpinner)
        }
    }

    init {
        launch {
            getMutableEvents().emit(BaseUiEvent.ShowSpinner)
            if (!isGuest()) {
                getCollections()
            } else {
                _collectionFolder.emit(emptyList())
                getMutableEvents().emit(BaseUiEvent.HideSpinner)
            }
        }
    }

    /**
     * Example: folders titled B, General (default) and A come back as General, A, B. Titles are
     * compared as plain strings, so the order is case-sensitive, and only the first folder flagged
     * default is put back.
     */
    internal fun sortFolders(folderList: List<CollectionFolderDomain>): List<CollectionFolderDomain> {
        val sortedList = folderList
            .filterNot(CollectionFolderDomain::default)
            .sortedBy(CollectionFolderDomain::title)
            .toMutableList()

        folderList
            .firstOrNull(CollectionFolderDomain::default)
            ?.let { sortedList.add(0, it) }

        return sortedList
    }

    /**
     * Example: a folder holding a, b, c had b removed at index 1, leaving a, c; undo inserts b at
     * 1 to give a, b, c. If the folder has since shrunk so the index is no longer below its size,
     * the file is appended. With nothing recorded, the list is re-emitted unchanged.
     */
    fun undoDelete() {
        launch {
            getMutableEvents().emit(BaseUiEvent.ShowSpinner)
            val folderToLookUpdate = collectionFolder
                .first()
                .firstOrNull { it.id == tmpFolderId }

            val folderFileToAdd = tmpItem
            val revFolders = folderToLookUpdate?.files?.toMutableList()

            if (folderFileToAdd != null && revFolders != null) {
                if (tmpItemPosition < revFolders.size) {
                    revFolders.add(tmpItemPosition, folderFileToAdd)
                } else {
                    revFolders.add(folderFileToAdd)
                }
            }
            val resultList = collectionFolder
                .first()
                .map {
                    if (it.id == tmpFolderId && folderToLookUpdate != null) {
                        val list = revFolders?.toList() ?: folderToLookUpdate.files
                        folderToLookUpdate.copy(
                            files = list
                        )
                    } else {
                        it
                    }
                }
            _collectionFolder.emit(resultList)
            getMutableEvents().emit(BaseUiEvent.HideSpinner)
            // Clearing the record means a second undo call does nothing.
            tmpItem = null
            tmpFolderId = ""
            tmpItemPosition = 0
        }
    }

    fun emitSearchEvent(event: CollectionSearchEvent) {
        launch(block = { _searchEvent.emit(event) })
    }

    fun isGuest() = preferencesRepository.getIsGuest()

    /**
     * Only one folder can be open: every other folder is collapsed in the emitted copy.
     */
    fun changeExpandedFolder(folderId: String, isExpanded: Boolean, position: Int) {
        // Kept for the view to read after the list is redrawn.
        positionToScroll = position
        // Collapsing clears expandedFolderId, so a later reload keeps every folder collapsed.
        expandedFolderId = if (isExpanded) folderId else ""
        launch {
            _collectionFolder.emit(
                collectionFolder.first().map { folder ->
                    if (folderId == folder.id) {
                        folder.copy(isExpanded = isExpanded)
                    } else {
                        folder.copy(isExpanded = false)
                    }
                }
            )
        }
    }

    /**
     * Any list the repository emits after the update is built with every folder collapsed. The
     * guest branch mirrors init.
     */
    fun updateCollection() {
        launch {
            if (!isGuest()) {
                expandedFolderId = ""

                updateCollectionUseCase.invoke("type_saved")
            } else {
                _collectionFolder.emit(emptyList())
                getMutableEvents().emit(BaseUiEvent.HideSpinner)
            }
        }
    }

    /**
     * Searches all folders, and the first file with a matching id wins; if none matches, nothing
     * is emitted.
     */
    fun getItem(itemId: String) {
        launch {
            collectionFolder
                .first().flatMap { it.files }
                .firstOrNull { it.id == itemId }
                ?.let { foundedCollection -> _file.emit(foundedCollection) }
        }
    }

    /**
     * Commits the removal through the use case and drops the undo record, so a later undoDelete
     * only re-emits the list.
     */
    fun deleteFileFromFolder(itemId: String, folderId: String) {
        launch {
            deleteFileUseCase.invoke(
                itemId,
                folderId,
                "type_saved"
            )
            tmpItem = null
            tmpFolderId = ""
            tmpItemPosition = 0
        }
    }

    /**
     * Changes only the emitted list, not the repository. Setting expandedFolderId keeps this
     * folder open when the list reloads.
     */
    fun deleteFileFromList(itemId: String, folderId: String, isExpanded: Boolean) {
        launch {
            expandedFolderId = folderId
            getMutableEvents().emit(BaseUiEvent.ShowSpinner)
            val folders = collectionFolder.first()
            tmpItem = folders.firstOrNull { it.id == folderId }?.files?.firstOrNull { it.id == itemId }
            tmpFolderId = folderId
            // indexOfFirst gives -1 only when the file was not found, and then tmpItem is null, so
            // undoDelete skips the insert.
            tmpItemPosition = folders.firstOrNull { it.id == folderId }?.files?.indexOfFirst { it == tmpItem } ?: 0
            val list = folders.map { folder ->
                if (folder.id == folderId) {
                    folder.copy(
                        isExpanded = isExpanded,
                        files = folder.files.filter { it.id != itemId }
                    )
                } else {
                    folder
                }
            }
            _collectionFolder.emit(list)
            getMutableEvents().emit(BaseUiEvent.HideSpinner)
        }
    }

    /**
     * Finds the folder that holds the file whose id is itemId, then delegates to the
     * three-argument overload, which launches its own coroutine. If no file has that id, nothing
     * happens.
     */
    fun deleteFileFromList(itemId: String, assetId: String) {
        launch {
            collectionFolder.first().firstOrNull { folder ->
                folder.files.contains(getFile(itemId))
            }?.id?.also {
                deleteFileFromList(
                    itemId = itemId,
                    folderId = it,
                    isExpanded = false,
                )
            }
        }
    }


    /**
     * Looks through all folders and returns the first file with a matching id, or null.
     */
    suspend fun getFile(fileId: String): CollectionFolderFile? = collectionFolder
        .first()
        .map { it.files }
        .flatten()
        .find { it.id == fileId }

    /**
     * Shows the spinner without hiding it here; getCollections hides it when the repository emits
     * the next list.
     */
    fun deleteFolder(folderId: String) {
        launch {
            getMutableEvents().emit(BaseUiEvent.ShowSpinner)
            deleteFolderUseCase.invoke(
                folderId = folderId,
                collectionType = "type_saved"
            )
        }
    }

    fun renameFolder(folderId: String, title: String) {
        launch {
            getMutableEvents().emit(BaseUiEvent.ShowSpinner)
            // Compares exact titles across all saved folders, including the one being renamed, so
            // renaming a folder to its current title reports the error.
            val isFolderWithTheSameNameExists = collectionRepository
                .getCollectionFolders("type_saved")
                .first()
                .any { it.title == title }

            when (isFolderWithTheSameNameExists) {
                true -> {
                    _errorMessage.emit("Folder with that name already exists")
                    getMutableEvents().emit(BaseUiEvent.HideSpinner)
                }
                false -> {
                    renameFolderUseCase.invoke(
                        folderId = folderId,
                        title = title,
                        collectionType = "type_saved"
                    )
                    getMutableEvents().emit(BaseUiEvent.HideSpinner)
                }
            }
        }
    }

    var positionToScroll = 0
}
