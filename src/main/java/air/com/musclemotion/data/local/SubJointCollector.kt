/*
 * Converts each single sub-joint result received from upstream into its domain model before
 * handing it to the wrapped collector.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.anatomy.SubJointResult
import air.com.musclemotion.data.local.mapper.anatomy.mapToDomain
import air.com.musclemotion.domain.model.anatomy.SubJointDomain
import kotlinx.coroutines.flow.FlowCollector

class SubJointCollector(
    private val collector: FlowCollector<SubJointDomain>
) : FlowCollector<SubJointResult> {
    /**
     * Suspends until the downstream collector has taken the mapped value, so the upstream waits on
     * it.
     */
    override suspend fun emit(value: SubJointResult) {
        collector.emit(value.mapToDomain())
    }
}
