/*
 * Turns each CollectionFolderResult list emitted upstream into CollectionFolderDomain folders and
 * passes it on to the wrapped collector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.collection.CollectionFolderResult
import air.com.musclemotion.data.local.mapper.collection.mapToDomain
import air.com.musclemotion.domain.model.collection.CollectionFolderDomain
import kotlinx.coroutines.flow.FlowCollector

internal class GetFoldersFlowCollector(
    private val collector: FlowCollector<List<CollectionFolderDomain>>,
) : FlowCollector<List<CollectionFolderResult>> {
    override suspend fun emit(value: List<CollectionFolderResult>) {
        // Exactly one downstream emission per source emission, with elements mapped in order; an
        // empty list yields an empty list, and suspension follows the downstream emit.
        collector.emit(value.map(CollectionFolderResult::mapToDomain))
    }
}
