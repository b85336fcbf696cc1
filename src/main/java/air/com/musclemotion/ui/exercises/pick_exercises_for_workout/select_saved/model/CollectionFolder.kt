/*
 * Holds one folder of exercises with its metadata; isExpanded is the only var, and because it sits
 * in the constructor it counts in equals and copy.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved.model

import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.model.SelectWorkoutExerciseItem

data class CollectionFolder(
    val createdAt: Long,
    val updatedAt: Long,
    val id: String,
    val verticalId: String,
    val userId: String,
    val title: String,
    val chapter: String,
    val default: Boolean,
    val section: String,
    var isExpanded: Boolean = false,
    val exercises: List<SelectWorkoutExerciseItem>,
    val collectionType: String
)
