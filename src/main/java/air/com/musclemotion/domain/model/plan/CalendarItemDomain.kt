/*
 * Ties one calendar day number to a list of workout ids.
 */
package air.com.musclemotion.domain.model.plan

data class CalendarItemDomain(
    val day: Int,
    val workoutIds: List<String>
)
