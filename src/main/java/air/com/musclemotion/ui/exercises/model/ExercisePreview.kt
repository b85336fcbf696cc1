/*
 * Presenter model of one exercise, filled from its domain form by mapToPresenter.
 */
package air.com.musclemotion.ui.exercises.model

data class ExercisePreview(
    var id: String,
    val name: String,
    val isPaid: Boolean,
    val comingsoon: Boolean,
    val thumbnailUrl: String,
    val wideThumbnailImageUrl: String?,
    val targetMuscle: String,
    val filters: List<String>,
    val firstVideo: String,
    val isSaved: Boolean = false,
    val generalExerciseId: String,
    val isLocked: Boolean
)
