/*
 * Converts each emitted list of collection-folder file entities to domain objects and passes the
 * result on to the downstream collector, keeping the same order.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.collection.CollectionFolderFileEntity
import air.com.musclemotion.data.local.mapper.collection.mapToDomain
import air.com.musclemotion.domain.model.collection.CollectionFolderFileDomain
import kotlinx.coroutines.flow.FlowCollector

class AllSavedFlowCollector(private val collector: FlowCollector<List<CollectionFolderFileDomain>>) :
    FlowCollector<List<CollectionFolderFileEntity>> {

    override suspend fun emit(value: List<CollectionFolderFileEntity>) {
        // An empty list maps to an empty list and is still emitted downstream.
        val collectionDomain = value.map(CollectionFolderFileEntity::mapToDomain)
        this.collector.emit(collectionDomain)
    }
}
