/*
 * Exposes a flow of trainee entity lists as a flow of trainee domain lists by collecting through a
 * collector that converts each list.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.client.TraineeEntity
import air.com.musclemotion.domain.model.clients.TraineeDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TraineesFlow(
    private val flow: Flow<List<TraineeEntity>>
) : Flow<List<TraineeDomain>> {
    override suspend fun collect(collector: FlowCollector<List<TraineeDomain>>) {
        // Each collector starts its own collection of the wrapped flow, so lists are converted
        // once per subscriber.
        flow.collect(TraineesFlowCollector(collector))
    }
}
