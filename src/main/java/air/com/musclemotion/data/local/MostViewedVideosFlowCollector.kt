/*
 * Receives entity lists from an upstream flow and converts each one, element by element, before
 * passing it to the downstream domain collector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.most_viewed.MostViewedVideoEntity
import air.com.musclemotion.data.local.mapper.most_viewed.mapToDomain
import air.com.musclemotion.domain.model.most_viewed.MostViewedVideoDomain
import kotlinx.coroutines.flow.FlowCollector

internal class MostViewedVideosFlowCollector<T>(
    private val collector: FlowCollector<List<MostViewedVideoDomain>>
) : FlowCollector<T> {
    /**
     * T has no bound, so at runtime the cast checks only that value is a List; an element of
     * another type fails later inside map with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // An empty list is still emitted as an empty domain list, and map keeps the elements in
        // their original order.
        collector.emit((value as List<MostViewedVideoEntity>).map(MostViewedVideoEntity::mapToDomain))
    }
}
