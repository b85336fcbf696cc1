/*
 * Checks a new folder name against the current folders of collectionType and a reserved name, then
 * creates it through the use case and reports every outcome as a one-shot event. A null result
 * from the use case, or a throwable passed to handleError, ends in the error dialog event.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.create_folder

import air.com.musclemotion.R
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.domain.repository.CollectionRepository
import air.com.musclemotion.domain.usecase.collection.AddFolderUseCase
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.collections.bottom_sheet.CollectionBottomSheetEvent
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.model.CollectionFolderPreview

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class CreateFolderViewModel @Inject constructor(
    private val logger: Logger,
    private val addFolderUseCase: AddFolderUseCase,
    private val collectionRepository: CollectionRepository,
    private val resourceProvider: ResourceProvider
) : BaseViewModel(logger) {

    private val _folders = MutableStateFlow<List<CollectionFolderPreview>>(emptyList())
    val folders: StateFlow<List<CollectionFolderPreview>> = _folders.asStateFlow()

    /**
     * With no replay, events emitted while nothing collects are dropped, so the UI must collect
     * before calling createFolder.
     */
    private val _event = MutableSharedFlow<CollectionBottomSheetEvent>()
    val event: SharedFlow<CollectionBottomSheetEvent> = _event.asSharedFlow()

    /**
     * Used both for the duplicate check and for the new folder.
     */
    var collectionType = "type_saved"
    var unsavedTitle = ""

    fun createFolder(name: String) {
        launchLoading {
            val folderName = name
            // first() reads one snapshot, so a folder added after this read escapes the duplicate
            // check.
            val savedFolders = collectionRepository.getCollectionFolders(collectionType).first()
            // Reject names already taken by an existing folder or the reserved default folder
            if (folderName == GENERAL || savedFolders.any { folderName == it.title }) {
                // The match is exact and case-sensitive: "General" is rejected even with no saved
                // folders, but "general" passes.
                _event.emit(CollectionBottomSheetEvent.FolderCreateError(resourceProvider.getStringResource(R.string.folder_with_that_name_already_exists)))
                return@launchLoading
            }
            addFolderUseCase(folderName, collectionType)?.also {
                _event.emit(CollectionBottomSheetEvent.FolderCreated(it))
            } ?: emitShowErrorDialog(folderName)
        }
    }

    /**
     * After base handling, also emits the error dialog; no folder name is known here, so an empty
     * one is logged.
     */
    override suspend fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        emitShowErrorDialog("")
    }

    private suspend fun emitShowErrorDialog(folderName: String) {
        logger.e(TAG, "An error occurred while creating the folder: folderName -> $folderName")
        val title = resourceProvider.getStringResource(R.string.error_collection_create_folder)
        _event.emit(CollectionBottomSheetEvent.ShowErrorDialog(title))
    }

    companion object {
        /**
         * Reserved name that createFolder rejects as a duplicate.
         */
        private const val GENERAL = "General"
    }
}
