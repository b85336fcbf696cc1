/*
 * Caching step that updates theory categories for mode "asanas", passing true.
 */
package air.com.musclemotion.domain.usecase

internal suspend fun StartDataCachingUseCaseImpl.cacheTheoryAsanas() {
    updateTheoryCategoriesByModeUseCase(true, "asanas")
}
