/*
 * Holds a collection folder for display. isExpanded is its only var, so it can be toggled in
 * place, and doing so changes the folder's equals and hashCode.
 */
package air.com.musclemotion.ui.collections.model

data class CollectionFolder(
    val createdAt: Long,
    val updatedAt: Long,
    val id: String,
    val verticalId: String,
    val userId: String,
    val title: String,
    val chapter: String,
    val default: Boolean,
    val section: String,
    var isExpanded: Boolean = false,
    val files: List<CollectionFolderFile>,
    val collectionType: String,
    val isOfflineMode: Boolean = false
)
