/*
 * Copies a remote bone or joint preview into its domain model by named arguments. Every field,
 * including the paid and comingsoon flags, passes through unchanged.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.BoneJointPreviewResponse
import air.com.musclemotion.domain.model.anatomy.BoneJointPreviewDomain

fun BoneJointPreviewResponse.mapToDomain() = BoneJointPreviewDomain(
    id = id,
    name = name,
    nameEnglish = nameEnglish,
    firstVideo = firstVideo,
    thumbUrl = thumbUrl,
    isPaid = isPaid,
    comingsoon = comingsoon,
    model3dId = model3dId
)
