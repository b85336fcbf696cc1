/*
 * Refreshes theory categories via the shared impl with true and "asanas".
 */
package air.com.musclemotion.domain.usecase

internal suspend fun startDataCachingInvoke4Part10(impl: StartDataCachingUseCaseImpl) {
    impl.updateTheoryCategoriesByModeUseCase(true, "asanas")
}
