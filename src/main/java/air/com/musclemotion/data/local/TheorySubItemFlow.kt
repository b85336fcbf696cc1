/*
 * Exposes a flow of theory sub-item entities as a flow of domain sub-items by collecting through a
 * collector that converts each value.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.theory.TheorySubItemEntity
import air.com.musclemotion.domain.model.theory.TheorySubItemDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TheorySubItemFlow(
    private val flow: Flow<TheorySubItemEntity>
) : Flow<TheorySubItemDomain> {
    override suspend fun collect(collector: FlowCollector<TheorySubItemDomain>) {
        // Every collect call collects the wrapped flow again, so conversion happens separately for
        // each collector.
        flow.collect(TheorySubItemFlowCollector(collector))
    }
}
