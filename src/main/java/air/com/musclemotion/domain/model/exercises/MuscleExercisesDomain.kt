/*
 * Holds an id and name with five exercise id lists: exercisesIds plus one each for target,
 * synergist, stabilizer and lengthening.
 */
package air.com.musclemotion.domain.model.exercises

data class MuscleExercisesDomain(
    val id: String,
    val name: String,
    val exercisesIds: List<String>,
    val exercisesTargetIds: List<String>,
    val exercisesSynergistIds: List<String>,
    val exercisesStabilizerIds: List<String>,
    val exercisesLengtheningIds: List<String>
)
