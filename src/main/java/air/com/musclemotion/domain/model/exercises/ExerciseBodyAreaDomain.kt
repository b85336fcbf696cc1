/*
 * Data class of four strings tying an area image to muscle and body-part ids and a muscle name.
 */
package air.com.musclemotion.domain.model.exercises

data class ExerciseBodyAreaDomain(
    val areaImage: String,
    val muscleId: String,
    val bodyPartId: String,
    val muscleName: String
)
