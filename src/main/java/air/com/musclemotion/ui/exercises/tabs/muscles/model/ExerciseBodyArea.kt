/*
 * Links an area image string to a muscle and a body part by their ids.
 */
package air.com.musclemotion.ui.exercises.tabs.muscles.model

data class ExerciseBodyArea(
    val areaImage: String,
    val muscleId: String,
    val bodyPartId: String,
    val muscleName: String
) {

}
