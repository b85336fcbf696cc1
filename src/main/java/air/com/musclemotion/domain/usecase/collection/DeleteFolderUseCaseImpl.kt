/*
 * Deletes a folder on the server first, with the endpoint chosen by collection type, and removes
 * it locally only after that succeeds. It returns true on success and false when the server
 * refuses or any exception is thrown, logging the stack trace in the exception case.
 */
package air.com.musclemotion.domain.usecase.collection

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.CollectionRepository

import javax.inject.Inject

class DeleteFolderUseCaseImpl @Inject constructor(
    private val collectionRepository: CollectionRepository,
    private val logger: Logger
) : DeleteFolderUseCase {

    override suspend operator fun invoke(folderId: String, collectionType: String): Boolean {
        return try {
            logger.e("DeleteFolderUseCaseImpl", "Delete folder ($folderId)")
            // Only "type_saved" goes to the saved-folder endpoint; every other value, including an
            // unknown type, goes to the downloads endpoint.
            val resultServer = if (collectionType == "type_saved") {
                collectionRepository.deleteFolderFromServer(folderId)
            } else {
                collectionRepository.deleteFolderDownloadsFromServer(folderId)
            }
            // The local folder is left in place when the server call returns false.
            if (!resultServer) return false
            collectionRepository.deleteFolder(folderId)
            logger.e("DeleteFolderUseCaseImpl", "Folder ($folderId) is deleted")
            true
        } catch (e: Exception) {
            logger.e("DeleteFolderUseCaseImpl", "Crashed while deleting folder ($folderId)")
            logger.e("DeleteFolderUseCaseImpl", e.stackTraceToString())
            false
        }
    }
}
