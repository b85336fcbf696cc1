/*
 * Builds the presenter description from plain and rich structure and actions text. The arguments
 * are positional, so their order must match the constructor.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.mapper

import air.com.musclemotion.domain.model.anatomy.SubMuscleDescriptionDomain
import air.com.musclemotion.ui.anatomy.muscles.overview.model.SubMuscleDescription

fun SubMuscleDescriptionDomain.mapToPresenter(): SubMuscleDescription {
    return SubMuscleDescription(structure, actions, structureRich, actionsRich)
}
