/*
 * Maps a flow of plan result lists to plan domain lists by wrapping the downstream collector in
 * the paired mapping collector on each collect.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.plan.PlanResult
import air.com.musclemotion.domain.model.plan.PlanDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalDatasourceImplGetPlansByIdsMap(
private val flow: Flow<List<PlanResult>>
) : Flow<List<PlanDomain>> {
override suspend fun collect(collector: FlowCollector<List<PlanDomain>>) {
flow.collect(
LocalDatasourceImplGetPlansByIdsMapCollector(
collector
)
)
}
}
