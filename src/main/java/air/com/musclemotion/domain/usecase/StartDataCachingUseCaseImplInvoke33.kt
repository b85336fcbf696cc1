/*
 * Asks StartDataCachingUseCaseImpl to refresh muscle assets, passing true, and suspends until that
 * call returns.
 */
package air.com.musclemotion.domain.usecase

import kotlinx.coroutines.CoroutineScope

internal class UpdateMuscleAssetsTask(private val impl: StartDataCachingUseCaseImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        impl.updateMuscleAssetsUseCase(true)
    }
}
