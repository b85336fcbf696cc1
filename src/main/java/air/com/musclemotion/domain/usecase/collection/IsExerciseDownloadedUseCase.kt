/*
 * Suspending check that takes an item id and its asset ids.
 */
package air.com.musclemotion.domain.usecase.collection

interface IsExerciseDownloadedUseCase {

    suspend operator fun invoke(itemId: String, assetIds: List<String>): Boolean
}
