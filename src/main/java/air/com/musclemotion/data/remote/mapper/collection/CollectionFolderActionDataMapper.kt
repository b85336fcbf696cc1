/*
 * Converts a folder action response to its domain form, copying the message and mapping the folder
 * through matToDomain.
 */
package air.com.musclemotion.data.remote.mapper.collection

import air.com.musclemotion.data.remote.response.collection.CollectionFolderActionResponse
import air.com.musclemotion.domain.model.collection.CollectionFolderActionDomain

internal fun CollectionFolderActionResponse.mapToDomain() =
    CollectionFolderActionDomain(
        message = message,
        folder = folder.matToDomain(),
    )
