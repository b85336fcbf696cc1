/*
 * Asks StartDataCachingUseCaseImpl to refresh the collection keyed "type_downloads", suspending
 * until that call returns.
 */
package air.com.musclemotion.domain.usecase

import kotlinx.coroutines.CoroutineScope

internal class UpdateDownloadsCollectionTask(private val impl: StartDataCachingUseCaseImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        impl.updateCollectionUseCase("type_downloads")
    }
}
