/*
 * Converts domain exercise and muscle models into the UI models for the muscle exercises screen,
 * copying fields in order and changing nothing except one nullable URL.
 */
package air.com.musclemotion.ui.exercises.muscle_exercises.mapper

import air.com.musclemotion.domain.model.exercises.ExerciseDomain
import air.com.musclemotion.domain.model.exercises.MuscleExercisesDomain
import air.com.musclemotion.ui.exercises.muscle_exercises.model.ExerciseMuscle
import air.com.musclemotion.ui.exercises.muscle_exercises.model.MuscleExercises

/**
 * isLocked takes the same value as isPaid, and a null wide thumbnail becomes an empty string.
 */
fun ExerciseDomain.mapToMusclePresenter(type: Int) =
    ExerciseMuscle.Exercise(id, name, nameEnglish, isPaid, isPaid, comingsoon, thumbnailUrl,
        wideThumbnailImageUrl ?: "",
        targetMuscle, firstVideo, filters, index, isSaved, targets, synergists, stabilizers,
        lengthenings, type, generalExerciseId)

fun MuscleExercisesDomain.mapToPresenter() =
    MuscleExercises(id, name, exercisesIds, exercisesTargetIds, exercisesSynergistIds,
        exercisesStabilizerIds,
        exercisesLengtheningIds)
