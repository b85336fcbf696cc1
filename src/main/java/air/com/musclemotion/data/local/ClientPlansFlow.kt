/*
 * Wraps a flow of plan result lists so collectors receive plan domain lists.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.plan.PlanResult
import air.com.musclemotion.domain.model.plan.PlanDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClientPlansFlow(private val upstream : Flow<List<PlanResult>>) : Flow<List<PlanDomain>> {
    /**
     * Mapping happens per emission inside ClientPlansCollector, and nothing runs until collect is
     * called.
     */
    override suspend fun collect(collector: FlowCollector<List<PlanDomain>>) =
        upstream.collect(ClientPlansCollector(collector))
}
