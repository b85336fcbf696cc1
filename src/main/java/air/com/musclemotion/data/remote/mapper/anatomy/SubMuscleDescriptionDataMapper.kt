/*
 * Maps a sub-muscle description response to its domain form, copying structure and actions
 * unchanged.
 */
package air.com.musclemotion.data.remote.mapper.anatomy

import air.com.musclemotion.data.remote.response.anatomy.SubMuscleDescriptionResponse
import air.com.musclemotion.domain.model.anatomy.SubMuscleDescriptionDomain

/**
 * Null rich-text fields become empty strings, so the domain object always has non-null
 * structureRich and actionsRich.
 */
fun SubMuscleDescriptionResponse.mapToDomain(): SubMuscleDescriptionDomain {
    return SubMuscleDescriptionDomain(
        structure = structure,
        actions = actions,
        structureRich = structureRich ?: "",
        actionsRich = actionsRich ?: ""
    )
}
