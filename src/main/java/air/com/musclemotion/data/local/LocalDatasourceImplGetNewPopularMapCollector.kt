/*
 * Converts each new-and-popular entity list element by element and emits the result downstream;
 * emit suspends until the wrapped collector has handled the list.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.home.NewPopularItemEntity
import air.com.musclemotion.data.local.mapper.home.mapToDomain
import air.com.musclemotion.domain.model.home.NewPopularItemDomain
import kotlinx.coroutines.flow.FlowCollector

class LocalDatasourceImplGetNewPopularMapCollector(
private val collector: FlowCollector<List<NewPopularItemDomain>>
) : FlowCollector<List<NewPopularItemEntity>> {
override suspend fun emit(value: List<NewPopularItemEntity>) {
collector.emit(value.map { it.mapToDomain() })
}
}
