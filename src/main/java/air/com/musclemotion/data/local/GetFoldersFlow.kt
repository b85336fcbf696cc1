/*
 * Wraps a flow of CollectionFolderResult lists as a flow of CollectionFolderDomain lists, using
 * GetFoldersFlowCollector to map each list.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.collection.CollectionFolderResult
import air.com.musclemotion.domain.model.collection.CollectionFolderDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetFoldersFlow(
    private val source: Flow<List<CollectionFolderResult>>,
) : Flow<List<CollectionFolderDomain>> {
    override suspend fun collect(
        collector: FlowCollector<List<CollectionFolderDomain>>,
    ) {
        // A new wrapping collector is made on every collect, so each collector gets its own
        // collection of source.
        source.collect(GetFoldersFlowCollector(collector))
    }
}
