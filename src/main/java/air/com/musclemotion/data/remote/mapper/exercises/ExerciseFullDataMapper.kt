/*
 * Converts a full exercise response to its domain model, mapping nested videos and preparatory
 * exercises and flattening the muscle group object into four separate lists.
 */
package air.com.musclemotion.data.remote.mapper.exercises

import air.com.musclemotion.data.remote.response.exercises.ExerciseFullResponse
import air.com.musclemotion.domain.model.exercises.ExerciseFullDomain

/**
 * Null preparatory exercises or null target, synergist, stabilizer and lengthening lists become
 * empty lists; other fields are copied as they are.
 */
internal fun ExerciseFullResponse.mapToDomain() =
    ExerciseFullDomain(
        id = id,
        name = name,
        isPaid = isPaid,
        thumbUrl = thumbUrl,
        filters = filters,
        analyseImageUrl = analyseImageUrl,
        correctVideos = correctVideos.map { it.mapToDomain() },
        mistakeVideos = mistakeVideos.map { it.mapToDomain() },
        preparatoryExercises = preparatoryExercises?.map { it.mapToDomain() } ?: emptyList(),
        targets = muscleGroups.targets ?: emptyList(),
        synergists = muscleGroups.synergists ?: emptyList(),
        stabilizers = muscleGroups.stabilizers ?: emptyList(),
        lengthenings = muscleGroups.lengthenings ?: emptyList(),
        generalExerciseId = generalExerciseId
    )
