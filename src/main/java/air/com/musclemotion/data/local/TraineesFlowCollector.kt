/*
 * Converts each trainee entity list from upstream into a domain list, keeping element order, and
 * emits the result to the downstream collector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.client.TraineeEntity
import air.com.musclemotion.data.local.mapper.client.mapToDomain
import air.com.musclemotion.domain.model.clients.TraineeDomain
import kotlinx.coroutines.flow.FlowCollector

internal class TraineesFlowCollector<T>(
    private val collector: FlowCollector<List<TraineeDomain>>
) : FlowCollector<T> {
    /**
     * Erasure leaves only the List check at runtime, so a non-entity element throws
     * ClassCastException while map converts it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // An empty list produces an empty domain list, and the result is emitted once for each
        // upstream emission.
        collector.emit((value as List<TraineeEntity>).map(TraineeEntity::mapToDomain))
    }
}
