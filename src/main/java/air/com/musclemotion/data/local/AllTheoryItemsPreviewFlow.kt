/*
 * Presents a flow of theory item preview entity lists as a flow of domain preview lists,
 * converting each list as it is emitted.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.theory.TheoryItemPreviewEntity
import air.com.musclemotion.domain.model.theory.TheoryItemPreviewDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllTheoryItemsPreviewFlow(private val flow: Flow<List<TheoryItemPreviewEntity>>) :
    Flow<List<TheoryItemPreviewDomain>> {
    override suspend fun collect(collector: FlowCollector<List<TheoryItemPreviewDomain>>) {
        val allCollectionsFlowCollector = AllTheoryItemsPreviewFlowCollector(collector = collector)
        // Every collect call collects the wrapped source again, with its own collector instance.
        flow.collect(allCollectionsFlowCollector)
    }
}
