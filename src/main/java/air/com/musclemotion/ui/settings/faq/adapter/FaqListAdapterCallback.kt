/*
 * Receives clicks from FaqListAdapter; link clicks default to doing nothing, so implementing them
 * is optional.
 */
package air.com.musclemotion.ui.settings.faq.adapter

import air.com.musclemotion.ui.settings.faq.model.FaqItem

interface FaqListAdapterCallback {

    fun onQuestionClick(question: FaqItem.Question)

    fun onContactUsClick()

    fun onLinkClick(question: FaqItem.Question) {}
}
