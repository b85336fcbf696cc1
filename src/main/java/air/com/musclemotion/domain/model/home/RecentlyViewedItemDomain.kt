/*
 * Describes one recently viewed item: its ids, name, thumbnail, asset, audio and subtitle URLs,
 * and paid flag.
 */
package air.com.musclemotion.domain.model.home

/**
 * No field is nullable or defaulted, so every value must be supplied.
 */
data class RecentlyViewedItemDomain(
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

    val generalTheoryId: String,
    val generalExerciseId: String,
)
