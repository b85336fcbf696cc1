/*
 * Exposes a flow of preview entity lists as preview domain lists, doing the conversion inside
 * SubMusclesPreviewCollector during collection.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.anatomy.SubMusclePreviewEntity
import air.com.musclemotion.domain.model.anatomy.SubMusclePreviewDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubMusclesPreviewFlow(
    private val flow: Flow<List<SubMusclePreviewEntity>>
) : Flow<List<SubMusclePreviewDomain>> {
    /**
     * Nothing runs until collect is called, and each call starts a separate collection of the
     * wrapped flow.
     */
    override suspend fun collect(collector: FlowCollector<List<SubMusclePreviewDomain>>) {
        flow.collect(SubMusclesPreviewCollector(collector))
    }
}
