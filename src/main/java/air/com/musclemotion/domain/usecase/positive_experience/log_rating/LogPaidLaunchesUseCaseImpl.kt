/*
 * Raises the stored paid launch count by one, but only when the preferences report a premium user.
 * For any other user the call returns early and leaves the count as it was.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_rating

import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import javax.inject.Inject

class LogPaidLaunchesUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val preferencesRepository: PreferencesRepository
) : LogPaidLaunchesUseCase {

    override fun invoke() {
        if (!preferencesRepository.getIsPremium()) {
            return
        }
        positiveExperienceRepository.getPaidLaunches().let {
            positiveExperienceRepository.updatePaidLaunches(it + 1)
        }
    }
}
