/*
 * Immutable value holding one theory entry's ids, paid and coming-soon flags, first video and
 * thumbnail.
 */
package air.com.musclemotion.domain.model.theory

data class TheoryItemPreviewDomain (
    val id: String,
    val name: String,
    val isPaid: Boolean,
    val firstVideo: String,
    val thumbUrl: String,
    val comingsoon: Boolean,
    val generalTheoryId: String
)
