/*
 * Turns a full exercise into its database row; the three video lists are not part of it and are
 * stored through the video mapper.
 */
package air.com.musclemotion.data.local.mapper.exercises

import air.com.musclemotion.data.local.entity.exercises.ExerciseFullEntity
import air.com.musclemotion.domain.model.exercises.ExerciseFullDomain

fun ExerciseFullDomain.mapToEntity() =
    ExerciseFullEntity(
        id, name, isPaid, thumbUrl, filters, analyseImageUrl, targets, synergists, stabilizers, lengthenings, generalExerciseId
    )
