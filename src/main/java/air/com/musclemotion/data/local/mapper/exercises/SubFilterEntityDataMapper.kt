/*
 * Converts sub-filters between stored and domain forms. The domain form has no parent id, so
 * mapToEntity must be given one.
 */
package air.com.musclemotion.data.local.mapper.exercises

import air.com.musclemotion.data.local.entity.exercises.SubFilterEntity
import air.com.musclemotion.domain.model.exercises.SubFilterDomain

fun SubFilterEntity.mapToDomain() = SubFilterDomain(
    id, title
)

fun SubFilterDomain.mapToEntity(parentId: String) = SubFilterEntity(
    id, parentId, title
)
