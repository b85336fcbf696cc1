/*
 * Holds the item, folder and asset ids of one downloaded entry.
 */
package air.com.musclemotion.ui.offline.model

data class ItemDownloadForRemove(val itemId: String, val folderId: String, val assetId: String)
