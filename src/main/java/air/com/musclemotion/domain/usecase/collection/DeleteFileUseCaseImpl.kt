/*
 * Deletes a file from a collection folder, first on the server and then locally, and returns
 * whether it worked. Each public entry point works out a file id and a folder id, either by
 * trimming the given id or by searching the first emission of the repository's folder flow. All of
 * them then use the one private delete step. Any exception is logged and ends as false.
 */
package air.com.musclemotion.domain.usecase.collection

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.model.collection.CollectionFolderFileDomain
import air.com.musclemotion.domain.repository.CollectionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class DeleteFileUseCaseImpl @Inject constructor(
    private val collectionRepository: CollectionRepository,
    private val logger: Logger
) : DeleteFileUseCase {

    /**
     * Returns false without calling the repository when either id is null, which is what a failed
     * lookup in the callers produces.
     */
    private suspend fun delete(id: String?, folderId: String?, type: String): Boolean {
        if (folderId == null || id == null) return false

        try {
            logger.e(javaClass.simpleName, "Deleting file ($id) from folder ($folderId)")
            // Only "type_saved" goes to deleteFileFromServer; every other type, including
            // "type_downloads", goes to deleteFileDownloadsFromServer.
            val result = when (type) {
                "type_saved" -> collectionRepository.deleteFileFromServer(id, folderId)
                else -> collectionRepository.deleteFileDownloadsFromServer(id, folderId)
            }

            return if (result) {
                // The local copy is removed only after the server reports success, so a server
                // failure leaves it in place.
                collectionRepository.deleteFile(id, folderId, type)
                logger.e(javaClass.simpleName, "File ($id) is deleted from folder ($folderId)")
                true
            } else {
                false
            }
        } catch (t: Exception) {
            logger.e(javaClass.simpleName, "Crashed while deleting file ($id)")
            logger.logException(javaClass.simpleName, t)
        }
        return false
    }

    // Ids may carry a suffix after the first dot; only the part before it is used.
    override suspend operator fun invoke(id: String, folderId: String, collectionType: String): Boolean = delete(
        if (id.contains(".")) id.substring(0, id.indexOf(".")) else id,
        folderId,
        collectionType
    )

    override suspend fun invokeDownloadedExercise(exerciseId: String): Boolean {
        val folders = collectionRepository.getCollectionFolders("type_downloads").first()
        val files = ArrayList<CollectionFolderFileDomain>()
        folders.forEach { folder -> files.addAll(folder.files) }
        val file = files.firstOrNull { it.itemId == exerciseId }
        // If no file matched, contains(null) finds no folder, so delete gets null ids and returns
        // false.
        val folder = folders.firstOrNull { it.files.contains(file) }

        return delete(file?.id, folder?.id, "type_downloads")
    }

    override suspend fun invokeWithAsset(itemId: String, assetId: String, collectionType: String): Boolean {
        val foundItemId = if (itemId.contains(".")) itemId.substring(0, itemId.indexOf(".")) else itemId
        val folders = collectionRepository.getCollectionFolders(collectionType).first()
        val files = ArrayList<CollectionFolderFileDomain>()
        folders.forEach { folder -> files.addAll(folder.files) }
        // Requires assetId to match plus either itemId or id, compared after trimming, so "abc.1"
        // is matched as "abc".
        val file = files.firstOrNull { (it.assetId == assetId && it.itemId == foundItemId) || (it.assetId == assetId && it.id == foundItemId) }
        val folder = folders.firstOrNull { it.files.contains(file) }

        return delete(file?.id, folder?.id, collectionType)
    }
}
