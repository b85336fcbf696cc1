/*
 * Holds one recently viewed entry's identifiers, display name, media URLs and paid and locked
 * flags as an immutable value.
 */
package air.com.musclemotion.ui.home.model

/**
 * Equality, hashing and copy compare all fourteen properties, and none of them accepts null.
 */
data class RecentlyViewedItem(
    val id: String,
    val chapter: String,
    val assetId: String,
    val itemId: String,
    val name: String,
    val thumbnailImageUrl: String,
    val wideThumbnailImageUrl: String,
    val assetUrl: String,
    val audioUrl: String,
    val subtitlesUrl: String,
    val isPaid: Boolean,
    val isLocked: Boolean,
    val generalTheoryId: String,
    val generalExerciseId: String,
)
