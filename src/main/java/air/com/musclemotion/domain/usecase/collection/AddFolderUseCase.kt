/*
 * Contract for creating a collection folder; yields the new folder id or null.
 */
package air.com.musclemotion.domain.usecase.collection

interface AddFolderUseCase {

    suspend operator fun invoke(title: String, collectionType: String): String?
}
