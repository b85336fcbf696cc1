/*
 * Immutable value holding a type's numeric id, name and description.
 */
package air.com.musclemotion.domain.model.plan

data class TypeDomain(
    val id: Int,
    val name: String,
    val description: String,
)
