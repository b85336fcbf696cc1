/*
 * Maps a remote action plane to its domain model. The muscle id list is passed as is, while each
 * video goes through the video mapper in order.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.SubJointActionPlaneResponse
import air.com.musclemotion.domain.model.anatomy.SubJointActionPlaneDomain

fun SubJointActionPlaneResponse.mapToDomain() = SubJointActionPlaneDomain(
    id = id,
    name = name,
    thumbnailImageUrl = thumbnailImageUrl,
    muscleIds = muscleIds,
    videos = videos.map { it.mapToDomain() },
    comingsoon = comingsoon
)
