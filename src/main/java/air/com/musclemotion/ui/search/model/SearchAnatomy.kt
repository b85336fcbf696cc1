/*
 * Anatomy search result for the UI; the thumbnail and video ids are nullable, but firstVideo is
 * not.
 */
package air.com.musclemotion.ui.search.model

data class SearchAnatomy(
    val id: String,
    val name: String,
    val isPaid: Boolean,
    val thumbnailUrl: String?,
    val firstVideo: String,
    val key: String,
    val videoAssetId: String?,
    val videoItemId: String?
)
