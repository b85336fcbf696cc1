/*
 * Holds one exercise search result: identifiers, name, optional thumbnails and video references,
 * paid and comingsoon flags, section, index and filter ids.
 */
package air.com.musclemotion.domain.model.search

/**
 * Equality, hashCode and copy use all twelve constructor properties, so two results are equal only
 * when every field matches.
 */
data class SearchExerciseDomain (
    val exerciseId: String,
    val name: String,
    val thumbnailUrl: String?,
    val wideThumbnailUrl: String?,
    val isPaid: Boolean,
    val comingsoon: Boolean,
    val section: String?,
    val index: String?,
    val filterIds: List<String>,
    val videoItemId: String?,
    val videoAssetId: String?,
    val generalExerciseId: String
)
