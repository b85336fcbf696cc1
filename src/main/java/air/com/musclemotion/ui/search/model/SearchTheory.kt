/*
 * Immutable search-result record for one theory entry; a missing thumbnail or video is stored as
 * null.
 */
package air.com.musclemotion.ui.search.model

data class SearchTheory(
    val itemId: String,
    val name: String,
    val section: String,
    val isPaid: Boolean,
    val comingsoon: Boolean,
    val thumbnailUrl: String?,
    val key: String,
    val videoAssetId: String?,
    val videoItemId: String?,
    val generalTheoryId: String
)
