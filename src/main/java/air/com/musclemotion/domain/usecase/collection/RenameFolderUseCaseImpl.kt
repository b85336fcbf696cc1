/*
 * Renames a folder on the server, using the saved endpoint or the downloads endpoint depending on
 * the collection type. Only after the server reports success does it apply the same title to the
 * local store. Any exception is logged and turned into a false result, so callers always get a
 * Boolean rather than a thrown error.
 */
package air.com.musclemotion.domain.usecase.collection

import util.Outlines
import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.CollectionRepository
import javax.inject.Inject

class RenameFolderUseCaseImpl @Inject constructor(
    private val collectionRepository: CollectionRepository,
    private val logger: Logger
) : RenameFolderUseCase {
    override suspend operator fun invoke(
        folderId: String,
        title: String,
        collectionType: String
    ): Boolean {
        return try {
            logger.e(javaClass.simpleName, "Rename folder ($folderId)")
            // Only "type_saved" goes to the saved endpoint; every other string, including unknown
            // ones, goes to the downloads endpoint.
            val response = when (collectionType) {
                "type_saved" -> collectionRepository.renameFolderOnServer(folderId, title)
                else -> collectionRepository.renameFolderDownloadsOnServer(folderId, title)
            }
            if (response) {
                // The local rename runs only when the server accepted the change. If this call
                // throws, the catch returns false even though the server already holds the new
                // title.
                collectionRepository.renameFolder(folderId, title)
                logger.e(javaClass.simpleName, "Folder ($folderId) is renamed")
                true
            } else {
                return false
            }
        } catch (e: Exception) {
            logger.e(javaClass.simpleName, "Crashed while renaming folder ($folderId)")
            Outlines.logError(javaClass.simpleName, "this.javaClass.simpleName", e, logger, javaClass.simpleName)
            false
        }
    }
}
