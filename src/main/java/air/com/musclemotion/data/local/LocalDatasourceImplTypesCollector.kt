/*
 * Receives each emitted list of type entities, converts every element to its domain form and
 * forwards the result to the wrapped collector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.plan.TypeEntity
import air.com.musclemotion.data.local.mapper.plan.mapToDomain
import air.com.musclemotion.domain.model.plan.TypeDomain
import kotlinx.coroutines.flow.FlowCollector

/** Per-emission mapping collector (see LocalDatasourceImplTraineesByIdsFlow). */
internal class LocalDatasourceImplTypesCollector(
    private val downstream: FlowCollector<List<TypeDomain>>
) : FlowCollector<List<TypeEntity>> {

    override suspend fun emit(value: List<TypeEntity>) {
        // This call suspends until the downstream collector accepts the list, and an exception
        // from the mapping propagates back into the upstream collection.
        downstream.emit(value.map { it.mapToDomain() })
    }
}
