/*
 * A named FAQ category sitting between an area and its question items.
 */
package air.com.musclemotion.domain.model.faq

data class FaqCategoryItemDomain(
    val id: String,
    val name: String,
    val questions: List<FaqQuestionItemDomain>
)
