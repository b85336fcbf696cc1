/*
 * Adapts a downstream collector of bone-and-joint preview domain lists to raw upstream values.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.anatomy.BoneJointPreviewEntity
import air.com.musclemotion.data.local.mapper.anatomy.mapToDomain
import air.com.musclemotion.domain.model.anatomy.BoneJointPreviewDomain
import kotlinx.coroutines.flow.FlowCollector

class BoneAndSubJointPreviewCollector<T>(private val collector: FlowCollector<List<BoneJointPreviewDomain>>) :
    FlowCollector<T> {
    /**
     * Every emission is mapped whole, giving a new list of the same length and order.
     */
    override suspend fun emit(value: T) =
        collector.emit((value as List<BoneJointPreviewEntity>).map { it.mapToDomain() })
}
