/*
 * Runs the shared theory-categories update use case with true and mode "therapeutic_asanas".
 */
package air.com.musclemotion.domain.usecase

internal suspend fun StartDataCachingUseCaseImpl.cacheTherapeuticAsanasTheory() {
    updateTheoryCategoriesByModeUseCase.invoke(true, "therapeutic_asanas")
}
