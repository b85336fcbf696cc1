/*
 * Callbacks for folder actions (expand, edit, delete) and for taps on files inside a folder;
 * bookmark taps also pass the folder id and expanded state.
 */
package air.com.musclemotion.ui.collections.adapter

interface CollectionFolderListener {
    fun onExpandedClick(folderId: String, isExpanded: Boolean, position: Int)
    fun onEditClick(folderId: String, folderTitle: String)
    fun onDeleteClick(folderId: String, folderName: String)
    fun onItemClick(itemId: String)
    fun onItemBookmarkClick(itemId: String, assetId: String, folderId: String, isExpanded: Boolean)
}
