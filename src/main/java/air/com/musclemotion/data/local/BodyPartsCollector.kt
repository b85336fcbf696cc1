/*
 * Adapts a downstream body-part domain collector to raw upstream values.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.exercises.BodyPartEntityResult
import air.com.musclemotion.data.local.mapper.exercises.mapToDomain
import air.com.musclemotion.domain.model.exercises.BodyPartDomain
import kotlinx.coroutines.flow.FlowCollector

class BodyPartsCollector<T>(private val collector: FlowCollector<List<BodyPartDomain>>) :
    FlowCollector<T> {
    /**
     * A value that is not a list fails the cast; otherwise every element is mapped, keeping list
     * order.
     */
    override suspend fun emit(value: T) =
        collector.emit((value as List<BodyPartEntityResult>).map { it.mapToDomain() })
}
