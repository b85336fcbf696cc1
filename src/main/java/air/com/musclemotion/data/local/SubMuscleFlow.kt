/*
 * Wraps a sub-muscle result flow as a sub-muscle domain flow, so collecting it collects the
 * wrapped flow through SubMuscleCollector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.anatomy.SubMuscleResult
import air.com.musclemotion.domain.model.anatomy.SubMuscleDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubMuscleFlow(private val flow: Flow<SubMuscleResult>) : Flow<SubMuscleDomain> {
    override suspend fun collect(collector: FlowCollector<SubMuscleDomain>) {
        flow.collect(SubMuscleCollector(collector))
    }
}
