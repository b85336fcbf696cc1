/*
 * Maps each FilterResult list coming from the source flow to domain filters, then hands the result
 * to the downstream collector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.exercises.FilterResult
import air.com.musclemotion.data.local.mapper.exercises.mapToDomain
import air.com.musclemotion.domain.model.exercises.AssetsFilterDomain
import kotlinx.coroutines.flow.FlowCollector

internal class GetFiltersFlowCollector(
    private val collector: FlowCollector<List<AssetsFilterDomain>>,
) : FlowCollector<List<FilterResult>> {
    override suspend fun emit(value: List<FilterResult>) {
        // The list is mapped whole and emitted once, keeping its order and size, so an empty list
        // is forwarded as an empty list.
        collector.emit(value.map(FilterResult::mapToDomain))
    }
}
