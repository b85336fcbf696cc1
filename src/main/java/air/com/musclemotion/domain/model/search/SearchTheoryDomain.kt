/*
 * Holds one immutable search result whose ids, name and section are non-null; the thumbnail and
 * video references may be null.
 */
package air.com.musclemotion.domain.model.search

data class SearchTheoryDomain(
    val itemId: String,
    val name: String,
    val section: String,
    val isPaid: Boolean,
    val comingsoon: Boolean,
    val thumbnailUrl: String?,
    val videoItemId: String?,
    val videoAssetId: String?,
    val generalTheoryId: String
)
