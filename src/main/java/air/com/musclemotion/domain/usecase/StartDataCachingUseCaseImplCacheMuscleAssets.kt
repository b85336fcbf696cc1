/*
 * Caching step that runs the muscle-assets update use case with true.
 */
package air.com.musclemotion.domain.usecase

internal suspend fun StartDataCachingUseCaseImpl.cacheMuscleAssets() {
    updateMuscleAssetsUseCase(true)
}
