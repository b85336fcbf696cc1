/*
 * Holds one recommended entry as an immutable value: identifiers, display name, media URLs and
 * paid and locked flags.
 */
package air.com.musclemotion.ui.home.model

/**
 * As a data class, two instances are equal when all fifteen properties match, and copy() changes
 * selected fields.
 */
data class RecommendedItem(
    val id: String,
    val chapter: String,
    val itemId: String,
    val assetId: String,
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
    val recommendedCategory: String
)
