package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.client.TraineeEntity
import air.com.musclemotion.domain.model.clients.TraineeDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Per-emission mapping Flow: each emitted list of trainee entities is mapped to domain models.
 */
internal class LocalDatasourceImplTraineesByIdsFlow(
    private val upstream: Flow<List<TraineeEntity>>
) : Flow<List<TraineeDomain>> {

    /**
     * Each collect subscribes to upstream afresh, so nothing is cached between collectors; each
     * collection gets its own mapping wrapper.
     */
    override suspend fun collect(collector: FlowCollector<List<TraineeDomain>>) {
        upstream.collect(LocalDatasourceImplTraineesByIdsCollector(collector))
    }
}
