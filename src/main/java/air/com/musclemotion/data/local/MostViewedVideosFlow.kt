/*
 * Exposes a flow of most-viewed video entity lists as a flow of domain lists by wrapping each
 * downstream collector in a converting collector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.most_viewed.MostViewedVideoEntity
import air.com.musclemotion.domain.model.most_viewed.MostViewedVideoDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MostViewedVideosFlow(
    private val flow: Flow<List<MostViewedVideoEntity>>
) : Flow<List<MostViewedVideoDomain>> {
    override suspend fun collect(collector: FlowCollector<List<MostViewedVideoDomain>>) {
        // Each call to collect starts its own collection of the wrapped flow, so the conversion
        // runs separately for every collector.
        flow.collect(MostViewedVideosFlowCollector(collector))
    }
}
