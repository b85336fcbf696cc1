/*
 * Wraps one MuscleExerciseResponse; with no SerializedName, Gson matches the JSON key "muscle" by
 * the property name.
 */
package air.com.musclemotion.data.remote.response.exercises

data class MuscleCategoryResponse(
    val muscle: MuscleExerciseResponse
)
