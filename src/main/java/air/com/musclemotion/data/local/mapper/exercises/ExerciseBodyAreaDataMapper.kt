/*
 * Converts clickable body areas between the entity and the domain model; storing one adds parent,
 * id, side and layer keys supplied by the caller.
 */
package air.com.musclemotion.data.local.mapper.exercises

import air.com.musclemotion.data.local.entity.exercises.ExerciseBodyAreaEntity
import air.com.musclemotion.domain.model.exercises.ExerciseBodyAreaDomain

fun ExerciseBodyAreaEntity.mapToDomain() =
    ExerciseBodyAreaDomain(
        areaImage, muscleId, bodyPartId, muscleName
    )

/**
 * The constructor takes layerId before sideIndex, which is the reverse of this function's
 * parameter order.
 */
fun ExerciseBodyAreaDomain.mapToEntity(parentId: String, id: Int, sideIndex: Int, layerId: Int) =
    ExerciseBodyAreaEntity(
        parentId, id, layerId, sideIndex, areaImage, muscleId, bodyPartId, muscleName
    )
