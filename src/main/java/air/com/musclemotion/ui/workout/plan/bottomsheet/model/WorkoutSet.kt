/*
 * UI model of one set; reps is required, and every other field defaults to null.
 */
package air.com.musclemotion.ui.workout.plan.bottomsheet.model

data class WorkoutSet(
    val rest: Int? = null,
    val reps: Int,
    val load: Float? = null,
    val time: Int? = null,
    val distance: Int? = null,
    val text: String? = null
)
