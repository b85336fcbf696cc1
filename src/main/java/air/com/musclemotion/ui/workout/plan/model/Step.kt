/*
 * Holds a step type, an optional single itemId, an itemIds list and a multiple count.
 */
package air.com.musclemotion.ui.workout.plan.model

data class Step(
        val type: String,
        val itemId: String?,
        val itemIds: List<String>,
        val multiple: Int
)
