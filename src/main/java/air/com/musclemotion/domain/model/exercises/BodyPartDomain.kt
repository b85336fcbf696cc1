/*
 * Immutable data class holding a body part's id, name and ordered list of layers.
 */
package air.com.musclemotion.domain.model.exercises

data class BodyPartDomain(
    val id: String,
    val name: String,
    val layers: List<LayerDomain>
)
