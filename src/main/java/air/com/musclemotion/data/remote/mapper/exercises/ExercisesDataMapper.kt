/*
 * Converts an exercise list response to its domain model, copying display and filter fields and
 * flattening the muscle group object into four lists.
 */
package air.com.musclemotion.data.remote.mapper.exercises

import air.com.musclemotion.data.remote.response.exercises.ExerciseResponse
import air.com.musclemotion.domain.model.exercises.ExerciseDomain

/**
 * Each null muscle group list becomes empty, so a response with only targets yields empty
 * synergists, stabilizers and lengthenings.
 */
internal fun ExerciseResponse.mapToDomain() =
    ExerciseDomain(
        id = id,
        name = name,
        nameEnglish = nameEnglish,
        isPaid = isPaid,
        comingsoon = comingsoon,
        thumbnailUrl = thumbnailUrl,
        wideThumbnailImageUrl = wideThumbnailImageUrl,
        targetMuscle = targetMuscle,
        firstVideo = firstVideo,
        filters = filters,
        index = index,
        targets = muscleGroups.targets ?: emptyList(),
        synergists = muscleGroups.synergists ?: emptyList(),
        stabilizers = muscleGroups.stabilizers ?: emptyList(),
        lengthenings = muscleGroups.lengthenings ?: emptyList(),
        generalExerciseId = generalExerciseId
    )
