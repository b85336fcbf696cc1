package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.plan.AutoLoadEntity
import air.com.musclemotion.domain.model.plan.AutoLoadDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect call starts a fresh collection of upstream, routed through AutoLoadByIdCollector.
 */
class AutoLoadByIdFlow(private val upstream : Flow<AutoLoadEntity>) : Flow<AutoLoadDomain> {
    override suspend fun collect(collector: FlowCollector<AutoLoadDomain>) =
        upstream.collect(AutoLoadByIdCollector(collector))
}
