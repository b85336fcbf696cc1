/*
 * Suspending extension on StartDataCachingUseCaseImpl that runs its bones update use case with
 * true.
 */
package air.com.musclemotion.domain.usecase

internal suspend fun StartDataCachingUseCaseImpl.cacheBonesPreview() {
    updateBonesUseCase.invoke(true)
}
