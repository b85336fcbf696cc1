/*
 * Adapts a downstream collector of plan domain lists so that it can receive raw plan result lists
 * from a flow.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.plan.PlanResult
import air.com.musclemotion.data.local.mapper.plan.mapToDomain
import air.com.musclemotion.domain.model.plan.PlanDomain
import kotlinx.coroutines.flow.FlowCollector

class PlansByTypeCollector(
    private val collector: FlowCollector<List<PlanDomain>>
) : FlowCollector<List<PlanResult>> {
    /**
     * Maps every element in order, so an empty upstream list is still forwarded as an empty list.
     */
    override suspend fun emit(value: List<PlanResult>) {
        collector.emit(
            value.map(PlanResult::mapToDomain)
        )
    }
}
