/*
 * Holds the save bottom sheet's settings as plain mutable properties with no logic of its own, so
 * whoever shows the sheet must assign them first; strings start empty and the nullable ones start
 * null.
 */
package air.com.musclemotion.ui.collections.bottom_sheet

import air.com.musclemotion.common.Logger
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.collections.bottom_sheet.model.SaveBottomSheetState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SaveBottomSheetViewModel @Inject constructor(
    private val logger: Logger
) : BaseViewModel(logger) {

    var collectionType: String = ""
    var unsavedFolderTitle: String? = null
    var itemId: String = ""
    var videoId: String = ""
    var chapter: String = ""
    var showCreateFolder: String? = null
    var saveBottomSheetState: SaveBottomSheetState? = null

    /**
     * Two constant string tokens; nothing in this class reads them or checks showCreateFolder
     * against them.
     */
    companion object {
        const val SHOW_CREATE_FOLDER_DIALOG = "show_dialog"
        const val SHOW_CREATE_FOLDER_FRAGMENT = "show_fragment"
    }
}
