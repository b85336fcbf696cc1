/*
 * Wraps a flow of bone-joint preview entity lists so collectors receive domain previews.
 */
package air.com.musclemotion.data.local

import air.com.musclemotion.data.local.entity.anatomy.BoneJointPreviewEntity
import air.com.musclemotion.domain.model.anatomy.BoneJointPreviewDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BoneAndSubJointPreviewFlow(private val upstream: Flow<List<BoneJointPreviewEntity>>) :
    Flow<List<BoneJointPreviewDomain>> {
    /**
     * Collection is delegated upstream, so completion and exceptions from the upstream flow reach
     * the caller unchanged.
     */
    override suspend fun collect(collector: FlowCollector<List<BoneJointPreviewDomain>>) =
        upstream.collect(BoneAndSubJointPreviewCollector(collector))
}
