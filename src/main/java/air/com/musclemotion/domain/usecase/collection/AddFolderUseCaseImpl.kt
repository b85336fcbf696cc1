/*
 * Creates a folder through the collection repository, choosing the saved or downloads creation
 * call by collection type, then stores the result with updateFolder and returns its id. A null
 * result from creation, or any exception along the way, gives null, and the exception is logged.
 */
package air.com.musclemotion.domain.usecase.collection

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.CollectionRepository
import javax.inject.Inject

class AddFolderUseCaseImpl @Inject constructor(
    private val collectionRepository: CollectionRepository,
    private val logger: Logger
) : AddFolderUseCase {

    override suspend fun invoke(title: String, collectionType: String): String? {
        try {
            logger.e(this.javaClass.simpleName, "Creating folder ($title)")

            // Only the exact string "type_saved" selects createFolder; every other value,
            // including an empty one, goes to createFolderDownloads.
            val collectionFolder = if (collectionType == "type_saved") {
                collectionRepository.createFolder(title)
            } else {
                collectionRepository.createFolderDownloads(title)
            }

            collectionFolder?.let { addedFolder ->
                collectionRepository.updateFolder(addedFolder, collectionType)
                logger.e(this.javaClass.simpleName, "Folder ($title) is created")
                return addedFolder.id
            } ?: return null
        } catch (e: Exception) {
            logger.e(this.javaClass.simpleName, "Crashed while creating folder ($title)")
            logger.logError(this.javaClass.simpleName, e)
            return null
        }
    }
}
