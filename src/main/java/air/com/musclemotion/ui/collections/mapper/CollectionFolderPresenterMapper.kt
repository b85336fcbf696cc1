/*
 * Builds the UI folder from a domain folder and maps every file with the folder's own
 * collectionType, so each file carries the same type as its folder.
 */
package air.com.musclemotion.ui.collections.mapper

import air.com.musclemotion.domain.model.collection.CollectionFolderDomain
import air.com.musclemotion.ui.collections.model.CollectionFolder

/**
 * The caller supplies the expansion state, and offline mode is false unless given.
 */
fun CollectionFolderDomain.mapToPresenter(
    isExpanded: Boolean,
    collectionType: String,
    isOfflineMode: Boolean = false
): CollectionFolder = CollectionFolder(
    createdAt = createdAt,
    updatedAt = updatedAt,
    id = id,
    verticalId = verticalId,
    userId = userId,
    title = title,
    chapter = chapter,
    default = default,
    section = section,
    isExpanded = isExpanded,
    files = files.map { it.mapToPresenter(collectionType) },
    collectionType = collectionType,
    isOfflineMode = isOfflineMode
)
