/*
 * Copies muscle-exercise records between their stored and domain forms. Both directions pass the
 * same seven values by position, so both constructors must declare them in this order.
 */
package air.com.musclemotion.data.local.mapper.exercises

import air.com.musclemotion.data.local.entity.exercises.MuscleExercisesEntity
import air.com.musclemotion.domain.model.exercises.MuscleExercisesDomain

fun MuscleExercisesEntity.mapToDomain() = MuscleExercisesDomain(
    id,
    name,
    exercisesIds,
    exercisesTargetIds,
    exercisesSynergistIds,
    exercisesStabilizerIds,
    exercisesLengtheningIds
)

fun MuscleExercisesDomain.mapToEntity() = MuscleExercisesEntity(
    id,
    name,
    exercisesIds,
    exercisesTargetIds,
    exercisesSynergistIds,
    exercisesStabilizerIds,
    exercisesLengtheningIds
)
