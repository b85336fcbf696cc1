/*
 * UI model of one workout plan entry; id, type, displayId, sets, duration and generalExerciseId
 * have no defaults and must be passed.
 */
package air.com.musclemotion.ui.workout.plan.bottomsheet.model

data class WorkoutItem(
    val id: String,
    val type: String,
    val exerciseId: String? = null,
    val name: String? = null,
    val thumbUrl: String? = null,
    val creatorId: String? = null,
    val displayId: Int,
    val description: String? = null,
    val sets: List<WorkoutSet>,
    var text: String? = null,
    var duration: Int,
    val generalExerciseId: String?
)
