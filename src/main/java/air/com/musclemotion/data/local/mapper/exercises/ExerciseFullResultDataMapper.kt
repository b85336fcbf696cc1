/*
 * Rebuilds a full exercise from its stored row and video rows, sorting the videos into three lists
 * by their stored videoType.
 */
package air.com.musclemotion.data.local.mapper.exercises

import air.com.musclemotion.data.local.entity.exercises.ExerciseFullResult
import air.com.musclemotion.domain.model.exercises.ExerciseFullDomain

fun ExerciseFullResult.mapToDomain(): ExerciseFullDomain =
    ExerciseFullDomain(
        exercise.id,
        exercise.name,
        exercise.isPaid,
        exercise.thumbUrl,
        exercise.filters,
        exercise.analyseImageUrl,
        videos.filter {
            // These strings have to match the videoType given to VideoDomain.mapToEntity; a video
            // stored under any other string ends up in none of the lists.
            it.videoType == "correct_videos"
        }.map {
            it.mapToDomain()
        },
        videos.filter {
            it.videoType == "mistakes_videos"
        }.map {
            it.mapToDomain()
        },
        videos.filter {
            it.videoType == "preparatory_videos"
        }.map {
            it.mapToDomain()
        },
        exercise.targets,
        exercise.synergists,
        exercise.stabilizers,
        exercise.lengthenings,
        exercise.generalExerciseId
    )
