/*
 * Flattens a muscle action into a SubMuscleActionEntity row, keyed by the caller's parentId and
 * partId.
 */
package air.com.musclemotion.data.local.mapper.anatomy

import air.com.musclemotion.data.local.entity.anatomy.SubMuscleActionEntity
import air.com.musclemotion.domain.model.anatomy.SubMuscleActionDomain

fun SubMuscleActionDomain.mapToEntity(parentId: String, partId: String) = SubMuscleActionEntity(
        parentId,
        partId,
        id,
        name,
        comingsoon
)
