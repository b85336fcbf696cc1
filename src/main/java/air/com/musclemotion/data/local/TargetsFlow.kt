/*
 * Wraps a flow of target entity lists as a flow of target domain lists, passing every emission
 * through TargetsCollector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.plan.TargetEntity
import air.com.musclemotion.domain.model.plan.TargetDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TargetsFlow(private val flow: Flow<List<TargetEntity>>) : Flow<List<TargetDomain>> {
    override suspend fun collect(collector: FlowCollector<List<TargetDomain>>) {
        flow.collect(TargetsCollector(collector))
    }
}
