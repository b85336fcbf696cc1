/*
 * Immutable value describing one theory sub item: its parent subcategory, media links, flags and
 * position.
 */
package air.com.musclemotion.domain.model.theory

data class TheorySubItemDomain (
    val id: String,
    val subcategoryId: String,
    val name: String,
    val isPaid: Boolean,
    val thumbnailUrl: String,
    val videoUrl: String,
    val linkVideoUrl: String,
    val audioUrl: String,
    val subtitlesUrl: String,
    val comingsoon: Boolean?,
    val index: Int,
    val generalTheoryId: String
)
