/*
 * Turns a domain action into the presenter SubJointAction, keeping only the muscles that the
 * supplied preview list contains, and always sets it as unsaved.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.mapper

import air.com.musclemotion.domain.model.anatomy.SubJointActionPlaneDomain
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubJointAction
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubMusclePreview

fun SubJointActionPlaneDomain.mapToPresenter(subMuscles: List<SubMusclePreview>): SubJointAction {
    val availableSubMuscles = arrayListOf<SubMusclePreview>()
    //if there is no muscle for action, the field can skip
    muscleIds.forEach { id ->
        val subMuscle = subMuscles.firstOrNull { id == it.id }
        // Ids with no matching preview are dropped and order follows muscleIds; e.g. muscleIds [a,
        // b] with a preview only for b gives muscles [b].
        subMuscle?.let { availableSubMuscles += it }
    }
    return SubJointAction(
        id = id,
        name = name,
        thumbnailImageUrl = thumbnailImageUrl,
        muscles = availableSubMuscles,
        videos = videos.map { it.mapToPresenter() },
        comingsoon = comingsoon,
        isSaved = false
    )
}
