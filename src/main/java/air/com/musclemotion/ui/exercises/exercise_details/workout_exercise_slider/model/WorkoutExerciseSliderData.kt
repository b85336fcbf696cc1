/*
 * Parcelable entry describing one exercise for the slider, passed through its navigation
 * arguments.
 */
package air.com.musclemotion.ui.exercises.exercise_details.workout_exercise_slider.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkoutExerciseSliderData(
    val workoutItemId: String,
    val exerciseId: String,
    val generalExerciseId: String?,
    val exerciseName: String
) : Parcelable
