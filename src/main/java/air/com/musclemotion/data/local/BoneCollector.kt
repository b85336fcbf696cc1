/*
 * Adapts a downstream bone domain collector to raw upstream values.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.anatomy.BoneResult
import air.com.musclemotion.data.local.mapper.anatomy.mapToDomain
import air.com.musclemotion.domain.model.anatomy.BoneDomain
import kotlinx.coroutines.flow.FlowCollector

class BoneCollector<T>(private val collector: FlowCollector<BoneDomain>) : FlowCollector<T> {
    /**
     * Unlike the list collectors, this one treats each value as a single BoneResult and maps it to
     * one BoneDomain.
     */
    override suspend fun emit(value: T) = collector.emit((value as BoneResult).mapToDomain())
}
