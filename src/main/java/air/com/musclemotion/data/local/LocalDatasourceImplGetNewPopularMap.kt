/*
 * Maps a flow of new-and-popular entity lists to domain lists; nothing runs until collect, which
 * starts the upstream and routes each emission through the paired collector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.home.NewPopularItemEntity
import air.com.musclemotion.domain.model.home.NewPopularItemDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalDatasourceImplGetNewPopularMap(
private val flow: Flow<List<NewPopularItemEntity>>
) : Flow<List<NewPopularItemDomain>> {
override suspend fun collect(collector: FlowCollector<List<NewPopularItemDomain>>) {
flow.collect(
LocalDatasourceImplGetNewPopularMapCollector(
collector
)
)
}
}
