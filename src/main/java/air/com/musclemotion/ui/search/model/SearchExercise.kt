/*
 * Exercise search result for the UI, with standard and wide thumbnails, an optional section and
 * index, a list of filter ids and a non-null general exercise id.
 */
package air.com.musclemotion.ui.search.model

data class SearchExercise(
    val exerciseId: String,
    val name: String,
    val thumbnailUrl: String?,
    val wideThumbnailUrl: String?,
    val isPaid: Boolean,
    val comingsoon: Boolean,
    val section: String?,
    val index: String?,
    val filterIds: List<String>,
    val key: String,
    val videoAssetId: String?,
    val videoItemId: String?,
    val generalExerciseId: String
)
