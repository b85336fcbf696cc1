/*
 * Converts exercise videos between the database entity and the domain model; storing a video adds
 * a parent id and a videoType.
 */
package air.com.musclemotion.data.local.mapper.exercises

import air.com.musclemotion.data.local.entity.exercises.ExerciseVideoEntity
import air.com.musclemotion.domain.model.exercises.VideoDomain

fun ExerciseVideoEntity.mapToDomain(): VideoDomain =
    VideoDomain(
        id,
        index,
        assetUrl,
        audioUrl,
        subtitlesUrl,
        description,
        type,
        theoryId,
        exerciseId,
        section,
        isPaid,
        descriptionIsEnglish
    )

/**
 * videoType is the list a video came from, which is separate from the domain type. The full
 * exercise mapper filters on this videoType.
 */
fun VideoDomain.mapToEntity(parentId: String, videoType: String) =
    ExerciseVideoEntity(
        id,
        parentId,
        videoType,
        index,
        assetUrl,
        audioUrl,
        subtitlesUrl,
        description,
        type,
        theoryId,
        exerciseId,
        section,
        isPaid,
        descriptionIsEnglish
    )
