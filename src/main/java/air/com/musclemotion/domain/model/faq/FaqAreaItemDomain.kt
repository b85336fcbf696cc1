/*
 * A named area in the FAQ tree, holding the categories beneath it.
 */
package air.com.musclemotion.domain.model.faq

data class FaqAreaItemDomain(
    val id: String,
    val name: String,
    val categories: List<FaqCategoryItemDomain>
)
