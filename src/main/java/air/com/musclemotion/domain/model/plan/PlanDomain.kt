/*
 * Holds one plan as an immutable value; every property has a default, so PlanDomain() yields empty
 * strings, zeros, empty lists and, for the one nullable coachName, null.
 */
package air.com.musclemotion.domain.model.plan

data class PlanDomain(
    val id: String = "",
    val creatorId: String = "",
    val displayId: Long = 0L,
    val name: String = "",
    val type: String = "",
    val description: String = "",
    val comment: String = "",
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L,
    val thumbUrl: String = "",
    val numberOfWeeks: Int = 0,
    val calendar: List<CalendarItemDomain> = emptyList(),
    val startDates: List<StartDateDomain> = emptyList(),
    val isPaid: Boolean = false,
    val coachName: String? = null,
    val trainees: List<String> = emptyList()
)
