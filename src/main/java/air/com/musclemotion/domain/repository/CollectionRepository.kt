/*
 * Declares the saved-items contract built from folders and the files inside them, scoped by a type
 * or collectionType string. Local calls (get, rename, delete, update) have matching server calls
 * that return a Boolean or a nullable folder. The Downloads-named server calls mirror fetch,
 * create, add, rename and delete for a second set of folders.
 */
package air.com.musclemotion.domain.repository

import air.com.musclemotion.domain.model.collection.CollectionFolderDomain
import air.com.musclemotion.domain.model.collection.CollectionFolderFileDomain
import kotlinx.coroutines.flow.Flow

interface CollectionRepository {
    fun getCollectionFolders(type: String): Flow<List<CollectionFolderDomain>>

    fun getAllSaved(type: String): Flow<List<CollectionFolderFileDomain>>

    suspend fun getCollectionFoldersFromServer(): List<CollectionFolderDomain>

    suspend fun updateCollectionFolders(
        folders: List<CollectionFolderDomain>,
        type: String,
    )

    suspend fun isItemSaved(
        assetId: String,
        itemId: String,
        collectionType: String,
    ): Boolean

    suspend fun renameFolder(
        folderId: String,
        title: String,
    )

    suspend fun deleteFolder(folderId: String)

    suspend fun deleteAllFolders(collectionType: String)

    suspend fun updateFolder(
        folder: CollectionFolderDomain,
        type: String,
    )

    /**
     * Returns a nullable folder, so callers must handle a missing result; createFolder and the
     * Downloads variants share this shape.
     */
    suspend fun addItemToFolder(
        folderId: String,
        itemId: String,
        videoId: String,
        chapter: String,
    ): CollectionFolderDomain?

    suspend fun createFolder(title: String): CollectionFolderDomain?

    suspend fun renameFolderOnServer(
        folderId: String,
        title: String,
    ): Boolean

    /**
     * The Boolean reports the server outcome, as in the other rename and delete calls against the
     * server.
     */
    suspend fun deleteFolderFromServer(
        folderId: String,
    ): Boolean

    /**
     * A file is identified by its id together with its folderId, plus the collectionType for the
     * stored copy.
     */
    suspend fun deleteFile(
        id: String,
        folderId: String,
        collectionType: String,
    )

    suspend fun deleteFileFromServer(
        id: String,
        folderId: String,
    ): Boolean

    suspend fun getCollectionFoldersDownloadsFromServer(): List<CollectionFolderDomain>

    suspend fun addItemDownloadsToFolder(
        folderId: String,
        itemId: String,
        videoId: String,
        chapter: String,
    ): CollectionFolderDomain?

    suspend fun createFolderDownloads(title: String): CollectionFolderDomain?

    suspend fun renameFolderDownloadsOnServer(
        folderId: String,
        title: String,
    ): Boolean

    suspend fun deleteFolderDownloadsFromServer(
        folderId: String,
    ): Boolean

    suspend fun deleteFileDownloadsFromServer(
        id: String,
        folderId: String,
    ): Boolean
}
