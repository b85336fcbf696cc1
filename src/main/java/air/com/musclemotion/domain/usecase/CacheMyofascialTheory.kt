/*
 * Runs the shared theory-categories update use case with true and mode "myofascial".
 */
package air.com.musclemotion.domain.usecase

internal suspend fun StartDataCachingUseCaseImpl.cacheMyofascialTheory() {
    updateTheoryCategoriesByModeUseCase.invoke(true, "myofascial")
}
