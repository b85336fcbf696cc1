/*
 * Receives row taps and action-icon taps from CollectionFolderFileAdapter rows.
 */
package air.com.musclemotion.ui.collections.adapter

interface CollectionFolderFileAdapterListener {
    fun onItemClick(id: String)
    fun onBookmarkClick(id: String, assetId: String)
}
