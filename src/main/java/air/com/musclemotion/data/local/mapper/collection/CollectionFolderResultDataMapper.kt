/*
 * Converts collection folders between a stored folder with its files and the domain model; storing
 * works on the folder row alone.
 */
package air.com.musclemotion.data.local.mapper.collection

import air.com.musclemotion.data.local.entity.collection.CollectionFolderEntity
import air.com.musclemotion.data.local.entity.collection.CollectionFolderResult
import air.com.musclemotion.domain.model.collection.CollectionFolderDomain

/**
 * Only files whose parentId equals this folder's id are attached, so any other rows in folderFiles
 * are dropped.
 */
fun CollectionFolderResult.mapToDomain(): CollectionFolderDomain =
    CollectionFolderDomain(
        folder.createdAt, folder.updatedAt, folder.id, folder.verticalId, folder.userId, folder.title, folder.chapter, folder.isDefault, folder.section, folder.revisionIndex,
        folderFiles.filter { it.parentId == folder.id }.map { it.mapToDomain() }
    )

/**
 * The folder's files are not written here; each is stored through the file mapper, using this
 * folder's id as its parentId.
 */
fun CollectionFolderDomain.mapToEntity(type: String) =
    CollectionFolderEntity(
        id, createdAt, updatedAt, verticalId, userId, title, chapter, default, section, revisionIndex, type
    )
