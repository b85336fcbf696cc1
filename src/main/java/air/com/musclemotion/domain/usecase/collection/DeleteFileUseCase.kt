/*
 * Contract for removing collection items by folder, by asset, or as a downloaded exercise, each
 * reporting success.
 */
package air.com.musclemotion.domain.usecase.collection

interface DeleteFileUseCase {

    suspend operator fun invoke(id: String, folderId: String, collectionType: String): Boolean

    suspend fun invokeWithAsset(itemId: String, assetId: String, collectionType: String): Boolean

    suspend fun invokeDownloadedExercise(exerciseId: String): Boolean
}
