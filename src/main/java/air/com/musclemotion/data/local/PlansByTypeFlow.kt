/*
 * Wraps a flow of plan result lists and exposes it as plan domain lists, converting each emission
 * through PlansByTypeCollector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.plan.PlanResult
import air.com.musclemotion.domain.model.plan.PlanDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlansByTypeFlow(private val flow: Flow<List<PlanResult>>) : Flow<List<PlanDomain>> {
    /**
     * Each call collects the wrapped flow again from the start and returns only when that flow
     * completes.
     */
    override suspend fun collect(collector: FlowCollector<List<PlanDomain>>) {
        flow.collect(PlansByTypeCollector(collector))
    }
}
