/*
 * Suspending check of whether an item's asset is saved in a collection.
 */
package air.com.musclemotion.domain.usecase.collection

interface IsItemCollectionSavedUseCase {

    suspend operator fun invoke(assetId: String, itemId: String, collectionType: String): Boolean
}
