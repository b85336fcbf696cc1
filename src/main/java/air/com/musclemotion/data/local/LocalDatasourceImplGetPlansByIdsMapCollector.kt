/*
 * Maps each plan result list to a new list of domain plans in the same order and emits it; an
 * empty list is passed on empty.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.plan.PlanResult
import air.com.musclemotion.data.local.mapper.plan.mapToDomain
import air.com.musclemotion.domain.model.plan.PlanDomain
import kotlinx.coroutines.flow.FlowCollector

class LocalDatasourceImplGetPlansByIdsMapCollector(
private val collector: FlowCollector<List<PlanDomain>>
) : FlowCollector<List<PlanResult>> {
override suspend fun emit(value: List<PlanResult>) {
collector.emit(value.map { it.mapToDomain() })
}
}
