/*
 * Exposes a flow of anatomy asset result lists as a flow of anatomy asset domain lists; each
 * collection wraps the caller's collector so lists are mapped on arrival.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.anatomy.AnatomyAssetResult
import air.com.musclemotion.domain.model.anatomy.AnatomyAssetDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnatomyAssetsFlow(private val flow: Flow<List<AnatomyAssetResult>>) :
    Flow<List<AnatomyAssetDomain>> {
    override suspend fun collect(collector: FlowCollector<List<AnatomyAssetDomain>>) {
        val anatomyAssetsFlowCollector = AnatomyAssetsFlowCollector(collector = collector)
        // Suspends for as long as the source keeps emitting.
        flow.collect(anatomyAssetsFlowCollector)
    }
}
