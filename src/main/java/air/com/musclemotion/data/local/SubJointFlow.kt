/*
 * Presents a flow of sub-joint results as a flow of sub-joint domain values, routing every
 * emission through SubJointCollector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.anatomy.SubJointResult
import air.com.musclemotion.domain.model.anatomy.SubJointDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubJointFlow(private val flow: Flow<SubJointResult>) : Flow<SubJointDomain> {
    /**
     * A new adapter is built for each collect call, so separate collections share no adapter.
     */
    override suspend fun collect(collector: FlowCollector<SubJointDomain>) {
        flow.collect(SubJointCollector(collector))
    }
}
