/*
 * Pairs an id with a date that is kept as a plain string.
 */
package air.com.musclemotion.ui.workout.plan.model

data class StartDate(
        val id: String,
        val date: String
)
