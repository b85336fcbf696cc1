/*
 * Maps each upstream list of target entities to a list of target domain values and emits that list
 * to the wrapped collector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.plan.TargetEntity
import air.com.musclemotion.data.local.mapper.plan.mapToDomain
import air.com.musclemotion.domain.model.plan.TargetDomain
import kotlinx.coroutines.flow.FlowCollector

class TargetsCollector(
    private val collector: FlowCollector<List<TargetDomain>>
) : FlowCollector<List<TargetEntity>> {
    /**
     * A three-entity list becomes a three-element domain list in the same order, so the wrapped
     * collector sees one emission per upstream emission.
     */
    override suspend fun emit(value: List<TargetEntity>) {
        collector.emit(
            value.map(TargetEntity::mapToDomain)
        )
    }
}
