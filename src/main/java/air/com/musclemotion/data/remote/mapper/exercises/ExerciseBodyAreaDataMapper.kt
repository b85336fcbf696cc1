/*
 * Copies an exercise body area response into its domain model field for field, with no defaults or
 * conversion.
 */
package air.com.musclemotion.data.remote.mapper.exercises

import air.com.musclemotion.data.remote.response.exercises.ExerciseBodyAreaResponse
import air.com.musclemotion.domain.model.exercises.ExerciseBodyAreaDomain

internal fun ExerciseBodyAreaResponse.mapToDomain() =
    ExerciseBodyAreaDomain(
        areaImage = areaImage,
        muscleId = muscleId,
        bodyPartId = bodyPartId,
        muscleName = muscleName
    )
