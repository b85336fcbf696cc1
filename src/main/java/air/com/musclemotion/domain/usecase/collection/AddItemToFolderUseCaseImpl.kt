/*
 * Adds an item to a folder through the collection repository and reports whether it worked. The
 * collection type picks the saved or downloads add call. A non-null folder result is written back
 * with updateCollectionFolders, wrapped in a one-element list, before true is returned. A null
 * result or any exception gives false.
 */
package air.com.musclemotion.domain.usecase.collection

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.CollectionRepository
import javax.inject.Inject

class AddItemToFolderUseCaseImpl @Inject constructor(
    private val collectionRepository: CollectionRepository,
    private val logger: Logger
) : AddItemToFolderUseCase {

    override suspend fun invoke(
        folderId: String,
        itemId: String,
        videoId: String,
        chapter: String,
        collectionType: String
    ): Boolean {
        try {
            logger.e(
                this.javaClass.simpleName,
                "Adding item (itemId - $itemId | videoId - $videoId) to folder ($folderId)"
            )

            // Exactly "type_saved" takes this branch; any other type falls through to the
            // downloads call below.
            if (collectionType == "type_saved") {
                val collectionFolders = collectionRepository.addItemToFolder(
                    folderId,
                    itemId,
                    videoId,
                    chapter
                )

                collectionFolders?.let { addedFolders ->
                    collectionRepository.updateCollectionFolders(listOf(addedFolders), collectionType)
                    logger.e(
                        this.javaClass.simpleName,
                        "Item (itemId - $itemId | videoId - $videoId) successfully added to folder ($folderId)"
                    )
                    return true
                }
            } else {
                // Same flow as the saved branch, differing only in which repository add call is
                // used.
                val collectionFolders =
                    collectionRepository.addItemDownloadsToFolder(
                        folderId,
                        itemId,
                        videoId,
                        chapter
                    )

                collectionFolders?.let { addedFolders ->
                    collectionRepository.updateCollectionFolders(listOf(addedFolders), collectionType)
                    logger.e(
                        this.javaClass.simpleName,
                        "Item (itemId - $itemId | videoId - $videoId) successfully added to folder ($folderId)"
                    )
                    return true
                }
            }

            // Reached when the chosen add call returned null, so nothing was written back.
            return false
        } catch (e: Exception) {
            logger.e(
                this.javaClass.simpleName,
                "Crashed while adding file (itemId - $itemId | videoId - $videoId) to folder ($folderId)"
            )
            // Failures are logged and turned into false rather than thrown to the caller.
            logger.logError(this.javaClass.simpleName, e)
            return false
        }
    }
}
