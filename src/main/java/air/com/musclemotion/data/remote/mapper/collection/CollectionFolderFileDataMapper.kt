/*
 * Copies a folder file response into its domain model field for field, with no defaults or
 * conversion, so each value keeps exactly what the response carried.
 */
package air.com.musclemotion.data.remote.mapper.collection

import air.com.musclemotion.data.remote.response.collection.CollectionFolderFileResponse
import air.com.musclemotion.domain.model.collection.CollectionFolderFileDomain

/**
 * The folder mapper calls mapToDomain on each entry of its file list, in list order.
 */
internal fun CollectionFolderFileResponse.mapToDomain() =
    CollectionFolderFileDomain(
        id = id,
        chapter = chapter,
        section = section,
        assetId = assetId,
        itemId = itemId,
        name = name,
        thumbUrl = thumbUrl,
        wideThumbUrl = wideThumbUrl,
        comingsoon = comingsoon,
        assetUrl = assetUrl,
        audioUrl = audioUrl,
        subtitlesUrl = subtitlesUrl,
        index = index,
        isPaid = isPaid,
        generalTheoryId = generalTheoryId,
        generalExerciseId = generalExerciseId
    )
