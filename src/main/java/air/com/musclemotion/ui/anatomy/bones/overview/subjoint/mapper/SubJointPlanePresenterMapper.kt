/*
 * Maps a domain plane to its presenter form, converting each of its actions with the same shared
 * sub-muscle preview list.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.mapper

import air.com.musclemotion.domain.model.anatomy.SubJointPlaneDomain
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubJointPlane
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubMusclePreview

/**
 * map keeps the actions in their domain order.
 */
fun SubJointPlaneDomain.mapToPresenter(subMuscles: List<SubMusclePreview>): SubJointPlane = SubJointPlane(
    planeId = planeId,
    name = name,
    actions = actions.map { it.mapToPresenter(subMuscles) }
)
