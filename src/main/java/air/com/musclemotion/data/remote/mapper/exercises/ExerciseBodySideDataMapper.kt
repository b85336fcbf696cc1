/*
 * Converts a body side response to its domain model, keeping the stop value and mapping each
 * clickable in order.
 */
package air.com.musclemotion.data.remote.mapper.exercises

import air.com.musclemotion.data.remote.response.exercises.ExerciseBodySideResponse
import air.com.musclemotion.domain.model.exercises.ExerciseBodySideDomain

internal fun ExerciseBodySideResponse.mapToDomain() =
    ExerciseBodySideDomain(
        stop = stop,
        clickables = clickables.map { it.mapToDomain() }
    )
