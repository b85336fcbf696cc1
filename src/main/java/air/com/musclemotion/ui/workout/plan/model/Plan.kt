/*
 * Read-only plan record whose calendar holds CalendarItem entries and whose startDates holds
 * StartDate entries, with equality that is compared field by field through the generated
 * data-class equals.
 */
package air.com.musclemotion.ui.workout.plan.model

data class Plan(
        val id: String,
        val creatorId: String,
        val displayId: Long,
        val name: String,
        val type: String,
        val description: String,
        val comment: String,
        val createdAt: Long,
        val updatedAt: Long,
        val thumbUrl: String,
        val numberOfWeeks: Int,
        val calendar: List<CalendarItem>,
        val startDates: List<StartDate>,
        val isPaid: Boolean,
        val coachName: String?,
        val trainees: List<String>,
        val isLocked: Boolean
)
