/*
 * Declares deleting a collection folder by id and type, returning success.
 */
package air.com.musclemotion.domain.usecase.collection

interface DeleteFolderUseCase {
    suspend operator fun invoke(folderId: String, collectionType: String): Boolean
}
