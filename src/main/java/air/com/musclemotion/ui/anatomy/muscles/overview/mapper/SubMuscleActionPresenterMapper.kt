/*
 * Converts a domain sub-muscle action into its presenter model, mapping each attached video with
 * the video mapper.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.mapper

import air.com.musclemotion.domain.model.anatomy.SubMuscleActionDomain
import air.com.musclemotion.ui.anatomy.muscles.overview.model.SubMuscleAction

fun SubMuscleActionDomain.mapToPresenter(): SubMuscleAction {
    return SubMuscleAction(
        id = id,
        name = name,
        videos = videos.map { it.mapToPresenter() },
        comingsoon = comingsoon,
        false
    )
}
