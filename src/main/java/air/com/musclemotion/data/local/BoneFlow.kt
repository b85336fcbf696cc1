/*
 * Wraps a flow of single bone results so collectors receive one domain bone per emission.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.anatomy.BoneResult
import air.com.musclemotion.domain.model.anatomy.BoneDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BoneFlow(private val upstream : Flow<BoneResult>) : Flow<BoneDomain> {
    /**
     * Delegates to the upstream and maps each value through BoneCollector.
     */
    override suspend fun collect(collector: FlowCollector<BoneDomain>) =
        upstream.collect(BoneCollector(collector))
}
