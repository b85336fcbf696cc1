/*
 * Converts exercise list items between the database entity and the domain model, copying the same
 * fields in both directions.
 */
package air.com.musclemotion.data.local.mapper.exercises

import air.com.musclemotion.data.local.entity.exercises.ExerciseEntity
import air.com.musclemotion.domain.model.exercises.ExerciseDomain

fun ExerciseEntity.mapToDomain(): ExerciseDomain =
    ExerciseDomain(
        id, name, nameEnglish, isPaid, comingsoon,
        thumbnailUrl, wideThumbnailImageUrl, targetMuscle, firstVideo, filters, index, isSaved, targets, synergists, stabilizers, lengthenings, generalExerciseId
    )

/**
 * The domain isSaved is not passed here. Since the arguments after index are named, any entity
 * parameter left out takes its default value.
 */
fun ExerciseDomain.mapToEntity() =
    ExerciseEntity(
        id, name, nameEnglish, isPaid, comingsoon,
        thumbnailUrl, wideThumbnailImageUrl, targetMuscle, firstVideo, filters, index,
        targets = targets, synergists = synergists, stabilizers = stabilizers, lengthenings = lengthenings, generalExerciseId = generalExerciseId
    )
