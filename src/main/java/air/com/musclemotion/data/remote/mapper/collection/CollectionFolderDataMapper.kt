/*
 * Converts a folder response to its domain model, filling absent optional fields with defaults.
 */
package air.com.musclemotion.data.remote.mapper.collection

import air.com.musclemotion.data.remote.response.collection.CollectionFolderResponse
import air.com.musclemotion.domain.model.collection.CollectionFolderDomain

/**
 * Null timestamps become 0, null vertical and user ids become empty strings, and a null file list
 * becomes an empty list.
 */
internal fun CollectionFolderResponse.matToDomain() =
    CollectionFolderDomain(
        createdAt = createdAt ?: 0,
        updatedAt = updatedAt ?: 0,
        id = id,
        verticalId = verticalId ?: "",
        userId = userId ?: "",
        title = title,
        chapter = chapter,
        default = default,
        section = section,
        revisionIndex = revisionIndex,
        files = files?.map { it.mapToDomain() } ?: emptyList(),

        )
