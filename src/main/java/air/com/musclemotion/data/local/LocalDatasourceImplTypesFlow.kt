/*
 * Exposes a flow of type entities as a flow of type domain models by placing a converting
 * collector between the upstream flow and the caller's collector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.plan.TypeEntity
import air.com.musclemotion.domain.model.plan.TypeDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocalDatasourceImplTypesFlow(
    private val upstream: Flow<List<TypeEntity>>
) : Flow<List<TypeDomain>> {

    override suspend fun collect(collector: FlowCollector<List<TypeDomain>>) {
        // Each call to collect starts a separate upstream collection with its own converting
        // collector.
        upstream.collect(LocalDatasourceImplTypesCollector(collector))
    }
}
