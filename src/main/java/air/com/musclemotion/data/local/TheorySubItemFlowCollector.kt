/*
 * Forwards each sub-item entity from the upstream flow to the downstream collector after
 * converting it to a domain object, one value per emit.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.theory.TheorySubItemEntity
import air.com.musclemotion.data.local.mapper.theory.mapToDomain
import air.com.musclemotion.domain.model.theory.TheorySubItemDomain
import kotlinx.coroutines.flow.FlowCollector

internal class TheorySubItemFlowCollector<T>(
    private val collector: FlowCollector<TheorySubItemDomain>
) : FlowCollector<T> {
    /**
     * Since the cast targets a concrete class, it is fully checked, and a value of any other type
     * throws ClassCastException before collector.emit runs.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        collector.emit((value as TheorySubItemEntity).mapToDomain())
    }
}
