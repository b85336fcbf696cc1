/*
 * Maps a flow of single plan results, not lists, to plan domain values through the paired
 * collector, one conversion per emission.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.plan.PlanResult
import air.com.musclemotion.domain.model.plan.PlanDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalDatasourceImplGetPlanByIdMap(
private val flow: Flow<PlanResult>
) : Flow<PlanDomain> {
override suspend fun collect(collector: FlowCollector<PlanDomain>) {
flow.collect(
LocalDatasourceImplGetPlanByIdMapCollector(
collector
)
)
}
}
