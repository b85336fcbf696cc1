/*
 * Exposes a flow of single theory category results as a flow of domain objects, converting each
 * value as the collector receives it.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.theory.TheoryCategoryResult
import air.com.musclemotion.domain.model.theory.TheoryCategoryDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TheoryCategoryFlow(
    private val flow: Flow<TheoryCategoryResult>
) : Flow<TheoryCategoryDomain> {
    override suspend fun collect(collector: FlowCollector<TheoryCategoryDomain>) {
        // Each collector triggers a separate collection of the wrapped flow, so values are
        // converted once for each subscriber.
        flow.collect(TheoryCategoryFlowCollector(collector))
    }
}
