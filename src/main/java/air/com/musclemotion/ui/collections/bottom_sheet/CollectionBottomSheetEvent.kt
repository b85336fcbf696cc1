/*
 * Outcomes reported to the collection bottom sheet: an error message, a created folder whose id
 * may be null, a creation error, or an exit carrying a folder title.
 */
package air.com.musclemotion.ui.collections.bottom_sheet

sealed class CollectionBottomSheetEvent {
    data class ShowErrorDialog(val message: String) : CollectionBottomSheetEvent()
    data class FolderCreated(val folderId: String?) : CollectionBottomSheetEvent()
    data class FolderCreateError(val errorMessage: String) : CollectionBottomSheetEvent()
    data class ExitSuccess(val folderTitle: String) : CollectionBottomSheetEvent()
}
