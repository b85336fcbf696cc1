/*
 * Holds one immutable search index entry whose fields are mostly nullable; as a data class it gets
 * value-based equality, hashCode and copy.
 */
package air.com.musclemotion.domain.model.search

/**
 * Only key is a non-null String and both Booleans are required, so every other field may arrive as
 * null.
 */
data class SearchIndexItemDomain(
    val exerciseId: String?,
    val name: String?,
    val thumbnailUrl: String?,
    val wideThumbnailUrl: String?,
    val isPaid: Boolean,
    val comingsoon: Boolean,
    val section: String?,
    val index: String?,
    val filterIds: List<String>?,
    val itemId: String?,
    val id: String?,
    val firstVideo: String?,
    val targetId: String?,
    val key: String,
    val videoItemId: String?,
    val videoAssetId: String?
)
