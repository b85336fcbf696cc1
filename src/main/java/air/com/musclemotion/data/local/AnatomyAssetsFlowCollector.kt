/*
 * Turns each list of anatomy asset results into domain assets and emits that list to the wrapped
 * collector, one list per upstream emission.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.anatomy.AnatomyAssetResult
import air.com.musclemotion.data.local.mapper.anatomy.mapToDomain
import air.com.musclemotion.domain.model.anatomy.AnatomyAssetDomain
import kotlinx.coroutines.flow.FlowCollector

class AnatomyAssetsFlowCollector(private val collector: FlowCollector<List<AnatomyAssetDomain>>) :
    FlowCollector<List<AnatomyAssetResult>> {

    override suspend fun emit(value: List<AnatomyAssetResult>) {
        // List order and size are kept, because map converts one element at a time.
        val anatomyAssetsDomain = value.map(AnatomyAssetResult::mapToDomain)
        this.collector.emit(anatomyAssetsDomain)
    }
}
