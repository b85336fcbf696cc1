/*
 * Renames a downloads folder unless the title is already taken by a folder of the "type_downloads"
 * collection, reporting a duplicate through _errorMessage and showing a spinner meanwhile.
 */
package air.com.musclemotion.ui.collections.downloads

import air.com.musclemotion.ui.base.BaseUiEvent
import kotlinx.coroutines.flow.first

internal suspend fun DownloadsViewModel.renameFolderInternal(folderId: String, title: String) {
    getMutableEvents().emit(BaseUiEvent.ShowSpinner)
    // first() reads one current snapshot of the folders, so the flow is not kept open.
    val currentFolders = collectionRepository.getCollectionFolders("type_downloads").first()
    // The match is exact and includes the folder being renamed, so keeping its current title
    // counts as a duplicate.
    if (currentFolders.any { it.title == title }) {
        _errorMessage.emit("Folder with that name already exists")
    } else {
        renameFolderUseCase.invoke(folderId, title, "type_downloads")
        // A successful rename hides the spinner here before returning.
        getMutableEvents().emit(BaseUiEvent.HideSpinner)
        return
    }
    // Reached only on the duplicate path.
    getMutableEvents().emit(BaseUiEvent.HideSpinner)
}
