/*
 * Adapts a flow of anatomy model entity lists into domain model lists by routing the source's
 * emissions through AnatomyModelListFlowCollector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.anatomy.AnatomyModelEntity
import air.com.musclemotion.domain.model.anatomy.AnatomyModelDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnatomyModelListFlow(private val flow: Flow<List<AnatomyModelEntity>>) :
    Flow<List<AnatomyModelDomain>> {
    override suspend fun collect(collector: FlowCollector<List<AnatomyModelDomain>>) {
        val anatomyModelsFlowCollector = AnatomyModelListFlowCollector(collector = collector)
        // Each collect call starts a separate collection of the source.
        flow.collect(anatomyModelsFlowCollector)
    }
}
