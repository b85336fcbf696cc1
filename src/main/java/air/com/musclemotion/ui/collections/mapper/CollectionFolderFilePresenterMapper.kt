/*
 * Converts collection folder files between the UI model and the domain model, copying the shared
 * fields by name in both directions. The UI side also carries the collection type, a lock flag and
 * one positional boolean, none of which exist in the domain model.
 */
package air.com.musclemotion.ui.collections.mapper

import air.com.musclemotion.domain.model.collection.CollectionFolderFileDomain
import air.com.musclemotion.ui.collections.model.CollectionFolderFile

/**
 * Going back to the domain model drops collectionType, isLocked and the positional flag, so a
 * round trip keeps only the shared fields.
 */
fun CollectionFolderFile.mapToDomain(): CollectionFolderFileDomain =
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
        generalExerciseId = generalExerciseId,
    )

/**
 * A null assetUrl becomes an empty string, and isLocked starts equal to isPaid, so a paid file
 * starts locked. The unnamed false fills the constructor parameter declared right after
 * collectionType.
 */
fun CollectionFolderFileDomain.mapToPresenter(collectionType: String): CollectionFolderFile =
    CollectionFolderFile(
        id = id,
        chapter = chapter,
        section = section,
        assetId = assetId,
        itemId = itemId,
        name = name,
        thumbUrl = thumbUrl,
        wideThumbUrl = wideThumbUrl,
        comingsoon = comingsoon,
        assetUrl = assetUrl ?: "",
        audioUrl = audioUrl,
        subtitlesUrl = subtitlesUrl,
        index = index,
        collectionType = collectionType,
        false,
        isPaid = isPaid,
        isLocked = isPaid,
        generalExerciseId = generalExerciseId,
        generalTheoryId = generalTheoryId,
    )
