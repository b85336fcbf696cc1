/*
 * Fetches onboarding data from the server, stores it through the preferences repository, then logs
 * it at error level. An exception from the fetch propagates before anything is stored.
 */
package air.com.musclemotion.domain.usecase.auth

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import javax.inject.Inject

class UpdateOnboardingDataUseCaseImpl @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val authRepository: AuthRepository,
    private val logger: Logger
) : UpdateOnboardingDataUseCase {

    override suspend operator fun invoke() {
        val onboardingData = authRepository.getOnboardingDataFromServer()
        preferencesRepository.setOnboardingData(onboardingData)
        logger.e("UpdateOnboardingDataUseCaseImpl", "Onboarding data: $onboardingData")
    }

}
