/*
 * Converts each theory category result list arriving from upstream into a domain list and hands it
 * to the downstream collector, one emission at a time.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.theory.TheoryCategoryResult
import air.com.musclemotion.data.local.mapper.theory.mapToDomain
import air.com.musclemotion.domain.model.theory.TheoryCategoryDomain
import kotlinx.coroutines.flow.FlowCollector

internal class TheoryCategoriesFlowCollector<T>(
    private val collector: FlowCollector<List<TheoryCategoryDomain>>
) : FlowCollector<T> {
    /**
     * Because of erasure, the cast verifies only the List type, so a wrongly typed element throws
     * ClassCastException when map reaches it.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // The output list has the same size and order as the input, and an empty input gives an
        // empty output.
        collector.emit((value as List<TheoryCategoryResult>).map(TheoryCategoryResult::mapToDomain))
    }
}
