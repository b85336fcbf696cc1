package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.plan.AutoLoadEntity
import air.com.musclemotion.domain.model.plan.AutoLoadDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unlike the list flows, the source emits one entity per update, and each one is mapped on its
 * own. Each collect call starts a fresh collection of the source, routed through
 * AutoLoadByIdFlowCollector.
 */
class AutoLoadByIdFlow(private val flow: Flow<AutoLoadEntity>) : Flow<AutoLoadDomain> {
    override suspend fun collect(collector: FlowCollector<AutoLoadDomain>) {
        val autoLoadByIdFlowCollector = AutoLoadByIdFlowCollector(collector = collector)
        flow.collect(autoLoadByIdFlowCollector)
    }
}
