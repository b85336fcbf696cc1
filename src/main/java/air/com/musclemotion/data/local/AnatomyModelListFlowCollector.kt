/*
 * Receives anatomy model entity lists, maps each entity with mapToDomain, and emits the resulting
 * domain list to the collector it was built with.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.anatomy.AnatomyModelEntity
import air.com.musclemotion.data.local.mapper.anatomy.mapToDomain
import air.com.musclemotion.domain.model.anatomy.AnatomyModelDomain
import kotlinx.coroutines.flow.FlowCollector

class AnatomyModelListFlowCollector(private val collector: FlowCollector<List<AnatomyModelDomain>>) :
    FlowCollector<List<AnatomyModelEntity>> {

    override suspend fun emit(value: List<AnatomyModelEntity>) {
        val anatomyModelDomainList = value.map(AnatomyModelEntity::mapToDomain)
        // Emission suspends until the downstream collector has handled the list, so the upstream
        // emitter waits as well.
        this.collector.emit(anatomyModelDomainList)
    }
}
