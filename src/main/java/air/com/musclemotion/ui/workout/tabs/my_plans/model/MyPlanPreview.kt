/*
 * Row data for one plan in the list, compared field by field.
 */
package air.com.musclemotion.ui.workout.tabs.my_plans.model

data class MyPlanPreview(
    val id: String,
    val name: String,
    val type: String,
    val description: String,
    val displayId: Long,
)
