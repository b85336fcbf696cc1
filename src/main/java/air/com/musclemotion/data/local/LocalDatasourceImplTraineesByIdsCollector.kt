/*
 * Adapts a collector of trainee domain lists so that it can receive entity lists, converting each
 * emitted list element by element before passing it on.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.client.TraineeEntity
import air.com.musclemotion.data.local.mapper.client.mapToDomain
import air.com.musclemotion.domain.model.clients.TraineeDomain
import kotlinx.coroutines.flow.FlowCollector

/** Per-emission mapping collector (see LocalDatasourceImplTraineesByIdsFlow). */
internal class LocalDatasourceImplTraineesByIdsCollector(
    private val downstream: FlowCollector<List<TraineeDomain>>
) : FlowCollector<List<TraineeEntity>> {

    override suspend fun emit(value: List<TraineeEntity>) {
        // List order and size are kept, and an empty list is forwarded as an empty list.
        downstream.emit(value.map { it.mapToDomain() })
    }
}
