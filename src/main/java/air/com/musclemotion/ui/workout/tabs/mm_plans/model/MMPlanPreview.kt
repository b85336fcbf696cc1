/*
 * Immutable row model for the plans list; its generated equals drives the adapter's content diff.
 */
package air.com.musclemotion.ui.workout.tabs.mm_plans.model

data class MMPlanPreview(
    val id: String,
    val name: String,
    val type: String,
    val numberOfWeeks: Int,
    val thumbUrl: String,
    val description: String,
    val isPaid: Boolean,
    val displayId: Long,
    val isLocked: Boolean
)
