/*
 * Converts each single plan result to its domain form and emits it; an exception from the
 * conversion ends the collection and reaches the caller of collect.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.plan.PlanResult
import air.com.musclemotion.data.local.mapper.plan.mapToDomain
import air.com.musclemotion.domain.model.plan.PlanDomain
import kotlinx.coroutines.flow.FlowCollector

class LocalDatasourceImplGetPlanByIdMapCollector(
private val collector: FlowCollector<PlanDomain>
) : FlowCollector<PlanResult> {
override suspend fun emit(value: PlanResult) {
collector.emit(value.mapToDomain())
}
}
