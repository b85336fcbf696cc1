/*
 * Groups the orientation, the create-folder open flag and the folder title into one state value.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.model

data class SaveBottomSheetState(
    val orientation: Int,
    val isCreateFolderOpen: Boolean,
    val folderTitle: String
)
