/*
 * Converts a muscle category response to a muscle exercises domain model, reading everything from
 * the nested muscle object.
 */
package air.com.musclemotion.data.remote.mapper.exercises

import air.com.musclemotion.data.remote.response.exercises.MuscleCategoryResponse
import air.com.musclemotion.domain.model.exercises.MuscleExercisesDomain

/**
 * exercisesIds come from the first sub-category of the first category only, and first() throws if
 * either list is empty; null role id lists become empty.
 */
internal fun MuscleCategoryResponse.mapToDomain() =
    MuscleExercisesDomain(
        id = muscle.id,
        name = muscle.name,
        exercisesIds = muscle.categories.first().subCategories.first().exercisesIds,
        exercisesTargetIds = muscle.exerciseIds.targets ?: emptyList(),
        exercisesSynergistIds = muscle.exerciseIds.synergists ?: emptyList(),
        exercisesStabilizerIds = muscle.exerciseIds.stabilizers ?: emptyList(),
        exercisesLengtheningIds = muscle.exerciseIds.lengthenings ?: emptyList()
    )
