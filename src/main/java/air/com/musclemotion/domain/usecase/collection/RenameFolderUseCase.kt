/*
 * Suspending rename of a folder by id within a collection type, returning a Boolean.
 */
package air.com.musclemotion.domain.usecase.collection

interface RenameFolderUseCase {

    suspend operator fun invoke(folderId: String, title: String, collectionType: String): Boolean
}
