/*
 * Rebuilds the nested SubJointDomain from a loaded SubJointResult, whose images, planes, actions
 * and videos arrive as flat lists. Planes are sorted by their stored order. Each plane gathers its
 * actions by planeId, sorted by their own order. Each action then gathers its videos by both
 * planeId and actionId, and the videos keep their list order.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.SubJointResult
import air.com.musclemotion.domain.model.anatomy.SubJointActionPlaneDomain
import air.com.musclemotion.domain.model.anatomy.SubJointActionVideoDomain
import air.com.musclemotion.domain.model.anatomy.SubJointDomain
import air.com.musclemotion.domain.model.anatomy.SubJointPlaneDomain

/**
 * sortedBy is stable, so planes or actions that share an order value keep their incoming list
 * order. Action or video rows whose planeId matches no plane never appear in the result. The whole
 * actions list is scanned once per plane, and the whole videos list once per action, so the work
 * grows with their product.
 */
fun SubJointResult.mapToDomain() = SubJointDomain(
        subJoint.id,
        subJoint.name,
        subJoint.isPaid,
        imageUrls.map { image -> image.imageUrl },
        planes.sortedBy { plane -> plane.order }.map { planeObj ->
            SubJointPlaneDomain(
                    planeObj.planeId,
                    planeObj.name,
                    actions.filter { it.planeId == planeObj.planeId }
                            .sortedBy { action -> action.order }
                            .map { actionObj ->
                                SubJointActionPlaneDomain(
                                        actionObj.actionId,
                                        actionObj.name,
                                        actionObj.thumbnailImageUrl,
                                        actionObj.muscleIds,
                                        videos.filter {
                                            // Matching both keys keeps apart videos for the same
                                            // actionId under different planes: a video for action
                                            // A in plane P1 is not attached to action A in plane
                                            // P2.
                                            it.planeId == planeObj.planeId && it.actionId == actionObj.actionId
                                        }.map { videoObj ->
                                            SubJointActionVideoDomain(
                                                    videoObj.id,
                                                    videoObj.videoUrl,
                                                    videoObj.subtitlesUrl,
                                                    videoObj.audioUrl
                                            )
                                        },
                                        actionObj.comingsoon
                                )
                            }
            )
        },
        subJoint.thumbUrl,
        subJoint.model3dId
)
