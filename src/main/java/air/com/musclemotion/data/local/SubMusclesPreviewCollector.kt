/*
 * Receives whole lists of sub-muscle preview entities and forwards one list of preview domain
 * values for each upstream list.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.anatomy.SubMusclePreviewEntity
import air.com.musclemotion.data.local.mapper.anatomy.mapToDomain
import air.com.musclemotion.domain.model.anatomy.SubMusclePreviewDomain
import kotlinx.coroutines.flow.FlowCollector

class SubMusclesPreviewCollector(
    private val collector: FlowCollector<List<SubMusclePreviewDomain>>
) : FlowCollector<List<SubMusclePreviewEntity>> {
    /**
     * map keeps size and order, so index i of the forwarded list comes from index i of the entity
     * list, and an empty list is still emitted.
     */
    override suspend fun emit(value: List<SubMusclePreviewEntity>) {
        collector.emit(
            value.map(SubMusclePreviewEntity::mapToDomain)
        )
    }
}
