/*
 * Holds one video entry: its subcategory, two thumbnail URLs, paid, locked and coming-soon flags,
 * and an index. Saved defaults to false, so every other field must be given.
 */
package air.com.musclemotion.ui.theory.model

data class MostViewedVideo(
    val id: String,
    val name: String,
    val isPaid: Boolean,
    val isLocked: Boolean,
    val subcategoryName: String,
    val subcategoryId: String,
    val thumbnailUrl: String,
    val wideThumbnailUrl: String,
    val comingsoon: Boolean,
    val index: Int,
    val isSaved: Boolean = false,
    val generalTheoryId: String,

    )
