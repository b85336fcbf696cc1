/*
 * Root of the FAQ tree: vertical and language ids plus its areas.
 */
package air.com.musclemotion.domain.model.faq

data class FaqDomain(
    val id: String,
    val verticalId: String,
    val languageId: String,
    val areas: List<FaqAreaItemDomain>
)
