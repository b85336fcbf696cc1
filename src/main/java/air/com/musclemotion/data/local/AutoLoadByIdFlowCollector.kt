/*
 * Maps each single auto-load entity emitted upstream to its domain form and emits it to the
 * wrapped collector; AutoLoadByIdFlow creates one per collection.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.plan.AutoLoadEntity
import air.com.musclemotion.data.local.mapper.plan.mapToDomain
import air.com.musclemotion.domain.model.plan.AutoLoadDomain
import kotlinx.coroutines.flow.FlowCollector

class AutoLoadByIdFlowCollector(private val collector: FlowCollector<AutoLoadDomain>) :
    FlowCollector<AutoLoadEntity> {

    override suspend fun emit(value: AutoLoadEntity) {
        val autoLoadItem = value.mapToDomain()
        this.collector.emit(autoLoadItem)
    }
}
