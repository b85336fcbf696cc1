/*
 * Wraps a body-part entity flow so its collectors see domain models.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.exercises.BodyPartEntityResult
import air.com.musclemotion.domain.model.exercises.BodyPartDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BodyPartsFlow(private val upstream : Flow<List<BodyPartEntityResult>>) :
    Flow<List<BodyPartDomain>> {
    /**
     * Each upstream list is mapped by BodyPartsCollector before it reaches the given collector,
     * once per emission.
     */
    override suspend fun collect(collector: FlowCollector<List<BodyPartDomain>>) =
        upstream.collect(BodyPartsCollector(collector))
}
