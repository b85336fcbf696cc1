/*
 * Receives each plan result list, maps every element to its domain form in order, and emits the
 * new list to the wrapped collector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.plan.PlanResult
import air.com.musclemotion.data.local.mapper.plan.mapToDomain
import air.com.musclemotion.domain.model.plan.PlanDomain
import kotlinx.coroutines.flow.FlowCollector

class LocalDatasourceImplGetMyPlansMapCollector(
private val collector: FlowCollector<List<PlanDomain>>
) : FlowCollector<List<PlanResult>> {
override suspend fun emit(value: List<PlanResult>) {
collector.emit(value.map { it.mapToDomain() })
}
}
