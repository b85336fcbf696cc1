/*
 * Plain data holder pairing a muscle's id and name with five lists of exercise id strings; only id
 * can be reassigned.
 */
package air.com.musclemotion.ui.exercises.muscle_exercises.model

data class MuscleExercises(
    var id: String,
    val name: String,
    val exercisesIds: List<String>,
    val exercisesTargetIds: List<String>,
    val exercisesSynergistIds: List<String>,
    val exercisesStabilizerIds: List<String>,
    val exercisesLengtheningIds: List<String>,
)
