/*
 * Maps each incoming list of theory item preview entities to domain previews element by element
 * and hands the new list to the downstream collector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.theory.TheoryItemPreviewEntity
import air.com.musclemotion.data.local.mapper.theory.mapToDomain
import air.com.musclemotion.domain.model.theory.TheoryItemPreviewDomain
import kotlinx.coroutines.flow.FlowCollector

class AllTheoryItemsPreviewFlowCollector(private val collector: FlowCollector<List<TheoryItemPreviewDomain>>) :
    FlowCollector<List<TheoryItemPreviewEntity>> {

    override suspend fun emit(value: List<TheoryItemPreviewEntity>) {
        // Mapping runs before emit, so an exception thrown by mapToDomain keeps the whole list
        // from reaching downstream.
        val domainList = value.map(TheoryItemPreviewEntity::mapToDomain)
        this.collector.emit(domainList)
    }
}
