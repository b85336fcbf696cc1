/*
 * Carries one most-viewed video's fields as a data class with only val properties; equality,
 * hashing and copy() use all ten.
 */
package air.com.musclemotion.domain.model.most_viewed

data class MostViewedVideoDomain(
    val id: String,
    val name: String,
    val isPaid: Boolean,
    val subcategoryName: String,
    val subcategoryId: String,
    val thumbnailUrl: String,
    val wideThumbnailUrl: String,
    val comingsoon: Boolean,
    val index: Int,
    val generalTheoryId: String
)
