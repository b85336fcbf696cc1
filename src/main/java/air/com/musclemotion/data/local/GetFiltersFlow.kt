/*
 * Wraps a flow of FilterResult lists as a flow of AssetsFilterDomain lists. Each emitted list is
 * mapped by GetFiltersFlowCollector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.exercises.FilterResult
import air.com.musclemotion.domain.model.exercises.AssetsFilterDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetFiltersFlow(
    private val source: Flow<List<FilterResult>>,
) : Flow<List<AssetsFilterDomain>> {
    override suspend fun collect(
        collector: FlowCollector<List<AssetsFilterDomain>>,
    ) {
        // Each collect call builds its own wrapping collector and starts a separate collection of
        // source.
        source.collect(GetFiltersFlowCollector(collector))
    }
}
