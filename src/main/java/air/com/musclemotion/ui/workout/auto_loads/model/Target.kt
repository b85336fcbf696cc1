/*
 * Presenter target with id, name and description, built from TargetDomain.
 */
package air.com.musclemotion.ui.workout.auto_loads.model

data class Target(
    val id: Int,
    val name: String,
    val description: String
)
