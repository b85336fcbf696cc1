/*
 * Receives FAQ lists from a flow and shows them in the fragment's FAQ adapter.
 */
package air.com.musclemotion.ui.pricing.redesign

import air.com.musclemotion.ui.settings.faq.model.FaqItem

import androidx.core.view.isGone

import kotlinx.coroutines.flow.FlowCollector

internal class FaqListCollector(private val fragment: PricingFragment) : FlowCollector<List<FaqItem>> {
    override suspend fun emit(event: List<FaqItem>) {
        event.apply {
            // Empty lists are ignored, so the FAQ spinner stays visible until a non-empty list
            // arrives.
            if (isNotEmpty()) {
                fragment.binding.faqProgress.isGone = true
                fragment.faqAdapter.submitList(this)
            }
        }
    }
}
