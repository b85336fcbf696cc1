/*
 * Suspending extension on StartDataCachingUseCaseImpl that runs its sub-muscles preview update use
 * case with true.
 */
package air.com.musclemotion.domain.usecase

internal suspend fun StartDataCachingUseCaseImpl.cacheSubMusclesPreview() {
    updateSubMusclesPreviewUseCase.invoke(true)
}
