/*
 * Holds one immutable search result; targetId is required, while name and both video references
 * may be null.
 */
package air.com.musclemotion.domain.model.search

data class SearchSkeletalDomain(
    val targetId: String,
    val name: String?,
    val isPaid: Boolean,
    val videoItemId: String?,
    val videoAssetId: String?
)
