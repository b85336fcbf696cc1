/*
 * Backs the collections screen by creating folders, checking premium status and sending error text
 * through two shared flows. createFolder reads the current folder list for a type, refuses a title
 * that is already present, and then calls AddFolderUseCase. A duplicate name goes to errorMessage.
 * A failed creation goes to errorDialog as a string resource. The screen keeps the selected tab
 * and whether search is active as plain mutable fields here.
 */
package air.com.musclemotion.ui.collections

import air.com.musclemotion.R
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.domain.repository.CollectionRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.collection.AddFolderUseCase
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class MyCollectionsViewModel @Inject constructor(
    private val logger: Logger,
    private val preferencesRepository: PreferencesRepository,
    private val addFolderUseCase: AddFolderUseCase,
    private val collectionRepository: CollectionRepository,
    private val resourceProvider: ResourceProvider
) : BaseViewModel(logger) {

    /**
     * Carries the literal duplicate-name message; errorDialog below carries the localized text
     * shown when creating a folder fails.
     */
    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage = _errorMessage.asSharedFlow()

    private val _errorDialog = MutableSharedFlow<String>()
    val errorDialog = _errorDialog.asSharedFlow()

    // Hash code identifying the selected tab
    var selectedTabHasCode: Int = 1947585885
    /**
     * Set and read by the screen; nothing in this class changes it.
     */
    var isSearchActive: Boolean = false

    fun createFolder(title: String, type: String) {
        launchLoading {
            // first() takes only the current snapshot of the folder flow, so the check runs once
            // and does not keep collecting.
            val foundItem = collectionRepository.getCollectionFolders(type)
                .first()
                .find {
                    it.title == title
                }
            // The match is exact and case-sensitive, so "Legs" and "legs" are treated as different
            // titles.
            if (foundItem != null) {
                _errorMessage.emit("Folder with that name already exists")
                // HideSpinner is emitted before the early return, so this path does not leave the
                // spinner showing.
                getMutableEvents().emit(BaseUiEvent.HideSpinner)
                return@launchLoading
            }
            // A null result from the use case is treated as failure; a non-null result emits
            // nothing here.
            if (addFolderUseCase.invoke(title, type) == null){
                _errorDialog.emit(
                    resourceProvider.getStringResource(
                        R.string.error_collection_create_folder
                    )
                )
            }
        }
    }

    fun getIsPremium(): Boolean = preferencesRepository.getIsPremium()
}
