/*
 * Caching step that updates theory categories for mode "postural", passing true.
 */
package air.com.musclemotion.domain.usecase

internal suspend fun StartDataCachingUseCaseImpl.cacheTheoryPostural() {
    updateTheoryCategoriesByModeUseCase(true, "postural")
}
