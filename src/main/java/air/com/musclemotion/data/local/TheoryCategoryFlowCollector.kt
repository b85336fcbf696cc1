/*
 * Converts each theory category result that the upstream flow emits into its domain form and
 * forwards it downstream, without buffering or filtering.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.theory.TheoryCategoryResult
import air.com.musclemotion.data.local.mapper.theory.mapToDomain
import air.com.musclemotion.domain.model.theory.TheoryCategoryDomain
import kotlinx.coroutines.flow.FlowCollector

internal class TheoryCategoryFlowCollector<T>(
    private val collector: FlowCollector<TheoryCategoryDomain>
) : FlowCollector<T> {
    /**
     * The cast checks the whole class at runtime, so a value of any other type throws
     * ClassCastException before anything is emitted downstream.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        collector.emit((value as TheoryCategoryResult).mapToDomain())
    }
}
