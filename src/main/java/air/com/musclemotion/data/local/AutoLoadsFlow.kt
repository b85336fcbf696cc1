/*
 * Wraps an auto-load entity flow so its collectors receive domain models instead.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.plan.AutoLoadEntity
import air.com.musclemotion.domain.model.plan.AutoLoadDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutoLoadsFlow(private val upstream : Flow<List<AutoLoadEntity>>) : Flow<List<AutoLoadDomain>> {
    /**
     * The upstream stays cold until collect runs, and each emission passes through
     * AutoLoadsCollector for mapping.
     */
    override suspend fun collect(collector: FlowCollector<List<AutoLoadDomain>>) =
        upstream.collect(AutoLoadsCollector(collector))
}
