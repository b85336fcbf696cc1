/*
 * Cuts the item id at its first dot, then asks the repository whether the asset is saved under
 * that shortened id and the given collection type. It logs the query and the result, and passes
 * the Boolean through unchanged.
 */
package air.com.musclemotion.domain.usecase.collection

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.CollectionRepository

import javax.inject.Inject

class IsItemCollectionSavedUseCaseImpl @Inject constructor(
    private val collectionRepository: CollectionRepository,
    private val logger: Logger
) : IsItemCollectionSavedUseCase {

    override suspend operator fun invoke(assetId: String, itemId: String, collectionType: String): Boolean {
        // Keep only the part of the item id before the dot
        val itemIdFixed = if (itemId.contains(".")) itemId.substring(0, itemId.indexOf(".")) else itemId
        // This label is used only in the log lines, so any type other than "type_saved" is logged
        // as "downloaded".
        val nameCollection = if (collectionType == "type_saved") "saved" else "downloaded"
        logger.e("IsItemCollectionSavedUseCaseImpl", "Check is item (id - $itemIdFixed) (assetId - $assetId) $nameCollection")
        val isItemSaved = collectionRepository.isItemSaved(assetId, itemIdFixed, collectionType)
        logger.e("IsItemCollectionSavedUseCaseImpl", "Item (id - $itemIdFixed) (assetId - $assetId) $nameCollection = $isItemSaved")
        return isItemSaved
    }
}
