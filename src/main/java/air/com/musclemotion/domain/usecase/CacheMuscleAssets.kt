/*
 * Suspending extension on StartDataCachingUseCaseImpl that runs its muscle assets update use case
 * with true.
 */
package air.com.musclemotion.domain.usecase

internal suspend fun StartDataCachingUseCaseImpl.cacheMuscleAssets() {
    updateMuscleAssetsUseCase.invoke(true)
}
