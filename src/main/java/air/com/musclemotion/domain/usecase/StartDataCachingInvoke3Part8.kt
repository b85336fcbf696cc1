/*
 * Refreshes theory categories via the shared impl with true and an empty string.
 */
package air.com.musclemotion.domain.usecase

internal suspend fun startDataCachingInvoke3Part8(impl: StartDataCachingUseCaseImpl) {
    impl.updateTheoryCategoriesByModeUseCase(true, "")
}
