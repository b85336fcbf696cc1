/*
 * Converts a video response to its domain model, turning a null subtitles URL, type, theory id,
 * exercise id or section into an empty string.
 */
package air.com.musclemotion.data.remote.mapper.exercises

import air.com.musclemotion.data.remote.response.exercises.VideoResponse
import air.com.musclemotion.domain.model.exercises.VideoDomain

/**
 * Other fields, audio URL included, are copied unchanged.
 */
internal fun VideoResponse.mapToDomain() =
    VideoDomain(
        id = id,
        index = index,
        assetUrl = assetUrl,
        audioUrl = audioUrl,
        subtitlesUrl = subtitlesUrl ?: "",
        description = description,
        type = type ?: "",
        theoryId = theoryId ?: "",
        exerciseId = exerciseId ?: "",
        section = section ?: "",
        isPaid = isPaid,
        descriptionIsEnglish = descriptionIsEnglish
    )
