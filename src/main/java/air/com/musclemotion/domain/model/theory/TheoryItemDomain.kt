/*
 * Describes one theory item tied to a subcategory by id; comingsoon is its only nullable field, so
 * every other value, media strings included, must be given.
 */
package air.com.musclemotion.domain.model.theory

data class TheoryItemDomain(
    val id: String,
    val subcategoryId: String,
    val name: String,
    val isPaid: Boolean,
    val thumbnailUrl: String,
    val wideThumbnailUrl: String,
    val videoUrl: String,
    val linkVideoUrl: String,
    val audioUrl: String,
    val subtitlesUrl: String,
    val comingsoon: Boolean?,
    val index: Int,
    val generalTheoryId: String
)
