/*
 * Builds the presenter SubJoint from its domain form, handing one sub-muscle preview list down
 * through the planes to each action for muscle matching.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.mapper

import air.com.musclemotion.domain.model.anatomy.SubJointDomain
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubJoint
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubMusclePreview

/**
 * Images, thumbUrl and isPaid are passed through as they are.
 */
fun SubJointDomain.mapToPresenter(subMuscles: List<SubMusclePreview>): SubJoint {
    return SubJoint(
        id = id,
        name = name,
        images = images,
        isPaid = isPaid,
        thumbUrl = thumbUrl,
        planes = this.planes.map { it.mapToPresenter(subMuscles) }
    )
}
