/*
 * Declares a contract exposing one read-only text value, inputTitle, for implementers to supply.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.create_folder

interface CreateFolderBottomSheetCallback {
    val inputTitle: String
}
