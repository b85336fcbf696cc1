/*
 * Immutable value holding a target's numeric id, name and description.
 */
package air.com.musclemotion.domain.model.plan

data class TargetDomain(
    val id: Int,
    val name: String,
    val description: String,
)
