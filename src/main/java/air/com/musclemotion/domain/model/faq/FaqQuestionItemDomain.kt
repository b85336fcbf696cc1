/*
 * Leaf of the FAQ tree: one question string paired with its answer.
 */
package air.com.musclemotion.domain.model.faq

data class FaqQuestionItemDomain(
    val id: String,
    val question: String,
    val answer: String
)
