/*
 * Counts download clicks by reading the stored total and saving it plus one.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_subscription

import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import javax.inject.Inject

class LogDownloadCLickUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository
) : LogDownloadCLickUseCase {

    override fun invoke() {
        // A read followed by a write: a stored 4 is saved as 5.
        positiveExperienceRepository.getDownloadClick().also {
            positiveExperienceRepository.updateDownloadCLick(it + 1)
        }
    }
}
