/*
 * Callback through which a folder row reports a tap and its new state.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.adapter

interface CollectionFolderBottomSheetListener {

    fun onFolderSelected(folderId: String, isSelected: Boolean)
}
