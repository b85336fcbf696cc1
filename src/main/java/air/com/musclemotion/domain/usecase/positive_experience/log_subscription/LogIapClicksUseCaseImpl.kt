/*
 * Counts IAP clicks by reading the stored total and saving it plus one.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_subscription

import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import javax.inject.Inject

class LogIapClicksUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository
) : LogIapClicksUseCase {

    override fun invoke() {
        // A stored 4 is saved as 5; nothing else is changed.
        positiveExperienceRepository.getIAPClick().also {
            positiveExperienceRepository.updateIAPCLick(it + 1)
        }
    }
}
