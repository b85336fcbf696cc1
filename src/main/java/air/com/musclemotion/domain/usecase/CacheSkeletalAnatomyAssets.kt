/*
 * Suspending extension on StartDataCachingUseCaseImpl that runs its skeletal anatomy assets update
 * use case with true.
 */
package air.com.musclemotion.domain.usecase

internal suspend fun StartDataCachingUseCaseImpl.cacheSkeletalAnatomyAssets() {
    updateSkeletalAnatomyAssetsUseCase.invoke(true)
}
