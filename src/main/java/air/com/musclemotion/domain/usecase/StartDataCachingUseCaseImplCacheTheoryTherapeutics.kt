/*
 * Caching step that updates theory categories for mode "therapeutics", passing true.
 */
package air.com.musclemotion.domain.usecase

internal suspend fun StartDataCachingUseCaseImpl.cacheTheoryTherapeutics() {
    updateTheoryCategoriesByModeUseCase(true, "therapeutics")
}
