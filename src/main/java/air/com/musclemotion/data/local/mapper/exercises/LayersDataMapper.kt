/*
 * Builds a stored layer from a domain layer; the caller supplies the parent id and the numeric id.
 */
package air.com.musclemotion.data.local.mapper.exercises

import air.com.musclemotion.data.local.entity.exercises.LayerEntity
import air.com.musclemotion.domain.model.exercises.LayerDomain

fun LayerDomain.mapToEntity(parentId: String, id: Int) = LayerEntity(
    parentId, id,
    videoUrl, fps
)
