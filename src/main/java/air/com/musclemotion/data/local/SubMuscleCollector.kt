/*
 * Turns each sub-muscle result emitted upstream into a sub-muscle domain value and forwards it to
 * the wrapped collector, one for one.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.anatomy.SubMuscleResult
import air.com.musclemotion.data.local.mapper.anatomy.mapToDomain
import air.com.musclemotion.domain.model.anatomy.SubMuscleDomain
import kotlinx.coroutines.flow.FlowCollector

class SubMuscleCollector(
    private val collector: FlowCollector<SubMuscleDomain>
) : FlowCollector<SubMuscleResult> {
    /**
     * An exception from the mapping or from the downstream emit propagates back into the upstream
     * flow.
     */
    override suspend fun emit(value: SubMuscleResult) {
        collector.emit(value.mapToDomain())
    }
}
