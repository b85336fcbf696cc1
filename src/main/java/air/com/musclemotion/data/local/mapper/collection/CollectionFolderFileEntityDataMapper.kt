/*
 * Converts collection folder files between the database entity and the domain model in both
 * directions; storing a file also needs the parent folder id and a type string, which the domain
 * object does not hold.
 */
package air.com.musclemotion.data.local.mapper.collection

import air.com.musclemotion.data.local.entity.collection.CollectionFolderFileEntity
import air.com.musclemotion.domain.model.collection.CollectionFolderFileDomain

fun CollectionFolderFileEntity.mapToDomain() =
    CollectionFolderFileDomain(
        id, chapter, section, assetId, itemId, name, thumbUrl, wideThumbUrl, comingsoon, assetUrl, audioUrl, subtitlesUrl, index, isPaid, generalTheoryId, generalExerciseId
    )

/**
 * The orEmpty() call stores an empty string wherever the domain assetUrl is null.
 */
fun CollectionFolderFileDomain.mapToEntity(
    parentId: String,
    type: String
) =
    CollectionFolderFileEntity(
        parentId,
        id, chapter, section, assetId, itemId, name, thumbUrl, wideThumbUrl, comingsoon, assetUrl.orEmpty(), audioUrl, subtitlesUrl, index,
        type = type, isPaid = isPaid, generalTheoryId = generalTheoryId, generalExerciseId = generalExerciseId
    )
