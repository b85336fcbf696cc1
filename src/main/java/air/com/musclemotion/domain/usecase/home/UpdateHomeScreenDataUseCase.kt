/*
 * Suspending contract called as a function, with one Boolean flag, isCheckTimestamps.
 */
package air.com.musclemotion.domain.usecase.home

interface UpdateHomeScreenDataUseCase {
    suspend operator fun invoke(isCheckTimestamps: Boolean)
}
