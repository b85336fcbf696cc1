/*
 * Stores a domain body side as a row keyed by caller-given parent, side index and layer id,
 * copying only stop; its areas are stored separately.
 */
package air.com.musclemotion.data.local.mapper.exercises

import air.com.musclemotion.data.local.entity.exercises.ExerciseBodySideEntity
import air.com.musclemotion.domain.model.exercises.ExerciseBodySideDomain

fun ExerciseBodySideDomain.mapToEntity(parentId: String, sideIndex: Int, layerId: Int) =
    ExerciseBodySideEntity(
        parentId,
        sideIndex,
        layerId,
        stop
    )
