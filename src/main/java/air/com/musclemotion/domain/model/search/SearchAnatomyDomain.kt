/*
 * Models one anatomy search result, where the thumbnail URL, video item id and video asset id may
 * be null.
 */
package air.com.musclemotion.domain.model.search

data class SearchAnatomyDomain(
    val id: String,
    val name: String,
    val isPaid: Boolean,
    val thumbnailUrl: String?,
    val firstVideo: String,
    val videoItemId: String?,
    val videoAssetId: String?,
)
