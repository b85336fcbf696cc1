/*
 * Turns a domain exercise into a row item for the exercise picker, copying most fields unchanged
 * and setting the UI-only state.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.mapper

import air.com.musclemotion.domain.model.exercises.ExerciseDomain
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.model.SelectWorkoutExerciseItem

/**
 * The caller supplies `isPaid`, and `isLocked` takes the same value, so a paid exercise starts
 * locked. `isSelected` is always false, so every newly mapped item starts unselected.
 */
fun ExerciseDomain.mapToPresenter(isPaid: Boolean): SelectWorkoutExerciseItem = SelectWorkoutExerciseItem(
    id = id,
    name = name,
    isPaid = isPaid,
    isLocked = isPaid,
    comingsoon = comingsoon,
    thumbnailUrl = thumbnailUrl,
    wideThumbnailImageUrl = wideThumbnailImageUrl,
    targetMuscle = targetMuscle,
    filters = filters,
    firstVideo = firstVideo,
    isSaved = isSaved,
    isSelected = false,
    generalExerciseId = generalExerciseId,
)
