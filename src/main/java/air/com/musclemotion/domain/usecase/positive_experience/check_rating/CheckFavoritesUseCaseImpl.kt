/*
 * Returns true when the stored favorites count reaches the videos field of the FAVORITES event
 * configuration, writing a log entry on success. Without a configuration the answer is false; with
 * videos = 5, a favorites count of 4 gives false and 5 gives true.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_rating

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.data.remote.response.firebase.PositiveEvent
import air.com.musclemotion.domain.repository.PositiveExperienceRepository

import javax.inject.Inject

class CheckFavoritesUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val logger: Logger
) : CheckFavoritesUseCase {
    override fun invoke(): Boolean {
        val event: PositiveEventsKeys = PositiveEventsKeys.FAVORITES
        val positiveEvent: PositiveEvent? = positiveExperienceRepository.getPositiveEvent(event.key)

        return if (positiveEvent != null &&
            positiveExperienceRepository.getFavorites() >= positiveEvent.videos) {
            logger.e(CheckFavoritesUseCaseImpl::class.java.simpleName, "Event (${event.key}) worked")
            true
        } else false
    }
}
