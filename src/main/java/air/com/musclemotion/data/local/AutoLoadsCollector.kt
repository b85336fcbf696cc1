/*
 * Adapts a downstream auto-load domain collector to raw upstream values.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.plan.AutoLoadEntity
import air.com.musclemotion.data.local.mapper.plan.mapToDomain
import air.com.musclemotion.domain.model.plan.AutoLoadDomain
import kotlinx.coroutines.flow.FlowCollector

class AutoLoadsCollector<T>(private val collector: FlowCollector<List<AutoLoadDomain>>) :
    FlowCollector<T> {
    /**
     * Casts each value to a list and maps every element, so an empty list passes through empty.
     */
    override suspend fun emit(value: T) =
        collector.emit((value as List<AutoLoadEntity>).map { it.mapToDomain() })
}
