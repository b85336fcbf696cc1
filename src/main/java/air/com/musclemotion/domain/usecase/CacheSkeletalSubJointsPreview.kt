/*
 * Suspending extension on StartDataCachingUseCaseImpl that runs its skeletal sub-joints update use
 * case with true.
 */
package air.com.musclemotion.domain.usecase

internal suspend fun StartDataCachingUseCaseImpl.cacheSkeletalSubJointsPreview() {
    updateSkeletalSubJointsUseCase.invoke(true)
}
