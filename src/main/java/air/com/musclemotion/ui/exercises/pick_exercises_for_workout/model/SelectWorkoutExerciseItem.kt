/*
 * Holds the state of one row in the exercise picker: display data, paid and locked flags, saved
 * state and selection.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.model

/**
 * Only `id` is mutable. `isSaved` and `isSelected` default to false when they are not passed.
 */
data class SelectWorkoutExerciseItem(
    var id: String,
    val name: String,
    val isPaid: Boolean,
    val isLocked: Boolean,
    val comingsoon: Boolean,
    val thumbnailUrl: String,
    val wideThumbnailImageUrl: String?,
    val targetMuscle: String,
    val filters: List<String>,
    val firstVideo: String,
    val isSaved: Boolean = false,
    val isSelected: Boolean = false,
    val generalExerciseId: String?
)
