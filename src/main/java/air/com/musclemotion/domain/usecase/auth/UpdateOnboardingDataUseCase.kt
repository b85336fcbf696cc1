/*
 * Contract for refreshing the locally stored onboarding data with no arguments.
 */
package air.com.musclemotion.domain.usecase.auth

interface UpdateOnboardingDataUseCase {
    suspend operator fun invoke()
}
