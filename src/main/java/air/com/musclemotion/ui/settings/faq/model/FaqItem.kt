/*
 * Models the FAQ list rows: headers, expandable questions grouped by category, and one closing
 * row.
 */
package air.com.musclemotion.ui.settings.faq.model

sealed class FaqItem(val id: String) {
    data class Header(val itemId: String, val text: String): FaqItem(itemId)
    data class Question(val itemId: String, val categoryId: String, val question: String, val answer: String, val isExpanded: Boolean = false): FaqItem(itemId)
    /**
     * A single instance, so its id is a fixed string.
     */
    object StillHaveQuestion: FaqItem("still_have_question")
}
