/*
 * Presenter type with id, name and description, built from TypeDomain.
 */
package air.com.musclemotion.ui.workout.auto_loads.model

data class Type(
    val id: Int,
    val name: String,
    val description: String
)
