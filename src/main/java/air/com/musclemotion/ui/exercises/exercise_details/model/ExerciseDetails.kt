/*
 * Immutable presenter model of one exercise, built by mapToPresenter from the domain exercise.
 */
package air.com.musclemotion.ui.exercises.exercise_details.model

/**
 * isLocked is kept apart from isPaid, though the mapper fills both from the same value.
 */
data class ExerciseDetails(
    val id: String,
    val name: String,
    val isPaid: Boolean,
    val isLocked: Boolean,
    val thumbUrl: String,
    val filters: List<String>,
    val analyseImageUrl: String,
    val correctVideos: List<Video>,
    val mistakeVideos: List<Video>,
    val preparatoryExercises: List<Video>,
    val targets: List<String>,
    val synergists: List<String>,
    val stabilizers: List<String>,
    val lengthenings: List<String>,
    val generalExerciseId: String
)
