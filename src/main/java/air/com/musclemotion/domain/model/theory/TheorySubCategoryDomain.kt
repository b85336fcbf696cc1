/*
 * Immutable value grouping theory items under one named subcategory, with a default flag.
 */
package air.com.musclemotion.domain.model.theory

data class TheorySubCategoryDomain(
    val id: String,
    val name: String,
    val isDefault: Boolean,
    val videos: List<TheoryItemDomain>
)
