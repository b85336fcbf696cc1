/*
 * Immutable value for one plan step: a type string, a required multiple count, and an optional
 * single item id and optional id list, both null unless given.
 */
package air.com.musclemotion.domain.model.plan

data class StepDomain(
    val type: String,
    val itemId: String? = null,
    val itemIds: List<String>? = null,
    val multiple: Int
)
