/*
 * Converts a sub-muscle's structure and actions text, in both plain and rich form, between entity
 * and domain form.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.SubMuscleDescriptionEntity
import air.com.musclemotion.domain.model.anatomy.SubMuscleDescriptionDomain

fun SubMuscleDescriptionEntity.mapToDomain() = SubMuscleDescriptionDomain(
        structure,
        actions,
        structureRich,
        actionsRich
)

/**
 * parentId ties the description row to its owner. mapToDomain does not read it back.
 */
fun SubMuscleDescriptionDomain.mapToEntity(parentId: String) = SubMuscleDescriptionEntity(
        parentId,
        structure,
        actions,
        structureRich,
        actionsRich
)
