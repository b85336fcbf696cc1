/*
 * Backs a bottom sheet that lists a user's collection folders for one collection type and saves an
 * item into the chosen folder. Assigning collectionType starts loadCollections, which collects the
 * repository's folder flow, places the default folder first and the rest by title, and publishes
 * preview models through folders. The selection handlers rebuild that list so that at most one
 * preview is marked selected and share selectedFolderId with the loader. addItemToFolder validates
 * its inputs, calls the use case and reports the outcome as a one-off event or an error dialog.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder

import air.com.musclemotion.R
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.domain.model.collection.CollectionFolderDomain
import air.com.musclemotion.domain.repository.CollectionRepository
import air.com.musclemotion.domain.usecase.collection.AddItemToFolderUseCase
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.collections.bottom_sheet.CollectionBottomSheetEvent
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.mapper.mapToPreviewPresenter
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.model.CollectionFolderPreview

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class SaveToFolderViewModel @Inject constructor(
    private val logger: Logger,
    private val collectionRepository: CollectionRepository,
    private val addItemToFolderUseCase: AddItemToFolderUseCase,
    private val resourceProvider: ResourceProvider,
) : BaseViewModel(logger) {

    companion object {
        const val DEFAULT_TITLE_SELECTED_FOLDER = "General"
    }

    var filterQuery = ""
    /**
     * Set to true by selectCreatedFolder; nothing in this class sets it back to false.
     */
    var needScrollToStart = false

    private val _folders = MutableStateFlow<List<CollectionFolderPreview>>(listOf())
    val folders: StateFlow<List<CollectionFolderPreview>> = _folders.asStateFlow()

    /**
     * Created with no replay, so an event emitted while nobody collects is dropped rather than
     * kept for a later collector.
     */
    private val _event = MutableSharedFlow<CollectionBottomSheetEvent>()
    val event: SharedFlow<CollectionBottomSheetEvent> = _event.asSharedFlow()

    /**
     * Empty means nothing is chosen yet; the loader then fills it with the default folder's id.
     */
    var selectedFolderId = ""

    private var loadJob: Job? = null

    /**
     * No folders are loaded until this is assigned, even if the assigned value equals the initial
     * one.
     */
    var collectionType: String = "type_saved"
        set(value) {
            field = value
            loadCollections()
        }

    private fun loadCollections() {
        // Cancelling the previous collection stops folders of an older type from overwriting the
        // list for the new type.
        loadJob?.cancel()
        loadJob = launch {
            getMutableEvents().emit(BaseUiEvent.ShowSpinner)

            collectionRepository.getCollectionFolders(collectionType)
                .collect { folders ->
                    val allFolders = mutableListOf<CollectionFolderDomain>()
                    allFolders.addAll(folders.filter { !it.default }.sortedBy { it.title })
                    // The default folder always goes first
                    folders.find { it.default }?.let {
                        allFolders.add(0, it)

                        // An existing choice survives later emissions, so a selection the user
                        // made is not reset to the default folder when the repository emits again.
                        if (selectedFolderId.isEmpty()) {
                            selectedFolderId = it.id
                        }
                    }

                    // For example, folders B, default G and A become G, A, B, with G marked
                    // selected if no folder was chosen before.
                    _folders.emit(allFolders.map { it.mapToPreviewPresenter(it.id == selectedFolderId, collectionType) })

                    // Emitted after every emission of the repository flow, not only after the
                    // first.
                    getMutableEvents().emit(BaseUiEvent.HideSpinner)
                }
        }
    }

    fun addItemToFolder(
        folderId: String,
        videoId: String,
        itemId: String,
        chapter: String,
    ) {
        launch {
            // All four values must be non-empty; otherwise only the error dialog is shown and
            // nothing is saved.
            if (folderId.isNotEmpty() && videoId.isNotEmpty() && itemId.isNotEmpty() && chapter.isNotEmpty()) {
                getMutableEvents().emit(BaseUiEvent.ShowSpinner)
                // Only the part of the item id before the first dot is used
                val exerciseId = if (itemId.contains(".")) {
                    // For example, an item id of "12.3.4" gives an exercise id of "12".
                    itemId.substring(0, itemId.indexOf("."))
                } else itemId

                val isAdded = addItemToFolderUseCase(folderId, exerciseId, videoId, chapter, collectionType)
                // The title falls back to an empty string when the folder is not in the current
                // list.
                val folderTitle = _folders.first().find { it.id == folderId }?.title ?: ""
                getMutableEvents().emit(BaseUiEvent.HideSpinner)
                if (isAdded) {
                    sendEvent(CollectionBottomSheetEvent.ExitSuccess(folderTitle))
                } else {
                    logger.e(TAG, "An error occurred while adding video to the folder: folderId ($folderId) videoId ($videoId) itemId ($itemId) chapter ($chapter)")
                    emitShowErrorDialog()
                }
            } else {
                emitShowErrorDialog()
                logger.e(TAG, "Can not add item to folder: folderId ($folderId) videoId ($videoId) itemId ($itemId) chapter ($chapter)")
            }
        }
    }

    fun changeSelectedFolder(folderId: String, isSelected: Boolean) {
        selectedFolderId = folderId

        launch {
            // The current list is read and every other preview is unselected, so at most one
            // folder stays selected.
            val folders = _folders.first().map {
                if (it.id == folderId) it.copy(isSelected = isSelected)
                else it.copy(isSelected = false)
            }

            _folders.emit(folders)
        }
    }

    override suspend fun handleError(error: Throwable) {
        super.handleError(error)
        // Runs after the base handling, so any error routed here also shows the add-item error
        // dialog.
        emitShowErrorDialog()
    }

    fun selectCreatedFolder(folderId: String) {
        selectedFolderId = folderId

        needScrollToStart = true

        launch {
            // Moves the new folder to the top and selects it; if the id is not in the list yet,
            // the list is left unchanged, though the id and scroll flag are still set.
            val createdFolder = _folders.value.find { it.id == folderId }
            val notCreatedFolders = _folders.value.filter { it.id != folderId }.toMutableList()

            createdFolder?.let {
                notCreatedFolders.add(0, createdFolder)

                _folders.emit(notCreatedFolders.map {
                    if (it.id == folderId) it.copy(isSelected = true)
                    else it.copy(isSelected = false)
                })
            }
        }
    }

    private suspend fun emitShowErrorDialog() {
        _event.emit(CollectionBottomSheetEvent.ShowErrorDialog(resourceProvider.getStringResource(R.string.error_collection_add_item)))
    }

    fun sendEvent(event: CollectionBottomSheetEvent) {
        // Emits in a coroutine so callers outside a coroutine can send events.
        launch { _event.emit(event) }
    }
}
