/*
 * Holds one recommended home item as immutable values; equality, hashing and copy come from the
 * data class.
 */
package air.com.musclemotion.domain.model.home

/**
 * Every field is non-null, so callers must supply each value when constructing it.
 */
data class RecommendedItemDomain(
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
    val generalTheoryId: String,
    val generalExerciseId: String,
    val recommendedCategory: String
)
