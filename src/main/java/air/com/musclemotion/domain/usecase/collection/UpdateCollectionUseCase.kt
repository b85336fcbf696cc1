/*
 * Contract for refreshing one collection type's cached folders from the server.
 */
package air.com.musclemotion.domain.usecase.collection

interface UpdateCollectionUseCase {
    suspend operator fun invoke(collectionType: String)
}
