/*
 * Holds one home-screen video entry's ids, chapter, paid, locked and saved flags, title and
 * thumbnail; saved defaults to false.
 */
package air.com.musclemotion.ui.home.home_details.model

data class HomeVideoItem(
    val id: String,
    val assetId: String,
    val chapter: String,
    val isPaid: Boolean,
    val isLocked: Boolean,
    val isSaved: Boolean = false,
    val title: String,
    val thumbUrl: String,
    val generalTheoryId: String,
    val generalExerciseId: String
)
