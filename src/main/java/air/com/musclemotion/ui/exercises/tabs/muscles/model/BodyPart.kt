/*
 * Groups layers under an id and name; a data-class copy shares the same mutable layer list.
 */
package air.com.musclemotion.ui.exercises.tabs.muscles.model

data class BodyPart(
    val id: String,
    val name: String,
    val layers: MutableList<Layer>
)
