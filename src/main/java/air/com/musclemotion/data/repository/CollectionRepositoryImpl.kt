/*
 * Keeps collection folders and their saved files in the local store and mirrors folder actions on
 * the server, with separate remote calls for the regular and the downloads collections. Local data
 * is keyed by a type string, and domain folders are turned into entities with mapToEntity before
 * they are stored. Each method uses only one source, so a caller that changes a folder on the
 * server must also make the matching local call, such as renameFolderOnServer followed by
 * renameFolder.
 */
package air.com.musclemotion.data.repository

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.data.local.mapper.collection.mapToEntity
import air.com.musclemotion.domain.model.collection.CollectionFolderDomain
import air.com.musclemotion.domain.model.collection.CollectionFolderFileDomain
import air.com.musclemotion.domain.repository.CollectionRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CollectionRepositoryImpl @Inject constructor(
    private val local: MMDatasource.Local,
    private val remote: MMDatasource.Remote
) : CollectionRepository {

    override fun getCollectionFolders(type: String): Flow<List<CollectionFolderDomain>> = local.getFolders(type)

    override suspend fun getCollectionFoldersFromServer() = remote.getFolders()

    override suspend fun getCollectionFoldersDownloadsFromServer() = remote.getDownloads()

    override suspend fun createFolder(title: String) = remote.addFolder(title)

    override suspend fun createFolderDownloads(title: String) = remote.addFolderDownloads(title)

    override suspend fun updateFolder(folder: CollectionFolderDomain, type: String) =
        local.updateFolder(folder.mapToEntity(type))

    override suspend fun updateCollectionFolders(
        folders: List<CollectionFolderDomain>,
        type: String
    ) {
        // Flattens the files out of every folder and tags each with its folder's id and the type;
        // two folders with 3 and 2 files give 5 file entities.
        val files = folders.flatMap { folder ->
            folder.files.map { it.mapToEntity(folder.id, type) }
        }
        // Folders are written before their files, and the files are stored as a separate list.
        local.updateCollectionFolders(folders.map { it.mapToEntity(type) })
        local.updateCollectionFolderFiles(files)
    }

    override suspend fun deleteAllFolders(collectionType: String) =
        local.deleteAllFolders(collectionType)

    override suspend fun deleteFile(id: String, folderId: String, collectionType: String) {
        local.deleteFileFromFolder(id, folderId, collectionType)
    }

    /**
     * The remote call takes the folder id first, so the two ids are passed in the opposite order
     * from this method's parameters.
     */
    override suspend fun deleteFileFromServer(id: String, folderId: String) =
        remote.deleteFileFromFolder(folderId, id)

    override suspend fun deleteFileDownloadsFromServer(id: String, folderId: String) =
        remote.deleteFileFromFolderDownloads(folderId, id)

    override suspend fun deleteFolderFromServer(folderId: String) = remote.deleteFolder(folderId)

    override suspend fun deleteFolderDownloadsFromServer(folderId: String) =
        remote.deleteFolderDownloads(folderId)

    override suspend fun deleteFolder(folderId: String) = local.deleteFolder(folderId)

    /**
     * The remote call takes videoId before itemId, and its last argument is always null here.
     */
    override suspend fun addItemToFolder(
        folderId: String,
        itemId: String,
        videoId: String,
        chapter: String
    ) = remote.addFileToFolder(folderId, videoId, itemId, chapter, null)

    override suspend fun addItemDownloadsToFolder(
        folderId: String,
        itemId: String,
        videoId: String,
        chapter: String
    ) = remote.addFileToFolderDownloads(folderId, videoId, itemId, chapter, null)

    override suspend fun renameFolderOnServer(folderId: String, title: String) =
        remote.renameFolder(folderId, title)

    override suspend fun renameFolderDownloadsOnServer(folderId: String, title: String) =
        remote.renameFolderDownloads(folderId, title)

    override suspend fun renameFolder(folderId: String, title: String) =
        local.renameFolder(folderId, title)

    /**
     * Returns a flow of the saved files of the given type from the local store.
     */
    override fun getAllSaved(type: String): Flow<List<CollectionFolderFileDomain>> = local.getAllSaved(type)

    override suspend fun isItemSaved(assetId: String, itemId: String, collectionType: String) =
        local.isItemCollectionSaved(assetId, itemId, collectionType)
}
