/*
 * Read-only record pairing a day number with its workout id list.
 */
package air.com.musclemotion.ui.workout.plan.model

data class CalendarItem(
        val day: Int,
        val workoutIds: List<String>
)
