/*
 * Adapts a downstream plan domain collector to raw upstream values.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.plan.PlanResult
import air.com.musclemotion.data.local.mapper.plan.mapToDomain
import air.com.musclemotion.domain.model.plan.PlanDomain
import kotlinx.coroutines.flow.FlowCollector

class ClientPlansCollector<T>(private val collector: FlowCollector<List<PlanDomain>>) :
    FlowCollector<T> {
    /**
     * Each emitted value is cast to a list of PlanResult and mapped element by element.
     */
    override suspend fun emit(value: T) =
        collector.emit((value as List<PlanResult>).map { it.mapToDomain() })
}
