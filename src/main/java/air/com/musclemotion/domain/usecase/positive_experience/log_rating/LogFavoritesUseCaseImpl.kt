/*
 * Raises the stored favorites count by one per call by reading it and writing back the sum, so a
 * stored 7 becomes 8.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_rating

import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import javax.inject.Inject

class LogFavoritesUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository
) : LogFavoritesUseCase {

    override fun invoke() {
        positiveExperienceRepository.getFavorites().let {
            positiveExperienceRepository.updateFavorites(it + 1)
        }
    }
}
