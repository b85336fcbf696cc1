/*
 * Wraps a flow of collection-folder file entity lists and exposes it as a flow of domain lists,
 * mapping each list as it is emitted.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.collection.CollectionFolderFileEntity
import air.com.musclemotion.domain.model.collection.CollectionFolderFileDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllSavedFlow(private val flow: Flow<List<CollectionFolderFileEntity>>) :
    Flow<List<CollectionFolderFileDomain>> {
    override suspend fun collect(collector: FlowCollector<List<CollectionFolderFileDomain>>) {
        val allSavedFlowCollector = AllSavedFlowCollector(collector = collector)
        // Each collect call collects the wrapped source again, so a cold source runs once per
        // downstream collector.
        flow.collect(allSavedFlowCollector)
    }
}
