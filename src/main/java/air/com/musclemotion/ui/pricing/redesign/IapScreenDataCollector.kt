/*
 * Forwards each non-null screen-data item from a flow to the fragment's updateUi; null emissions
 * are skipped without touching the UI.
 */
package air.com.musclemotion.ui.pricing.redesign

import air.com.musclemotion.ui.pricing.redesign.model.IapScreenDataItem

import kotlinx.coroutines.flow.FlowCollector

internal class IapScreenDataCollector(private val fragment: PricingFragment) : FlowCollector<IapScreenDataItem?> {
    override suspend fun emit(event: IapScreenDataItem?) {
        event?.let(fragment::updateUi)
    }
}
