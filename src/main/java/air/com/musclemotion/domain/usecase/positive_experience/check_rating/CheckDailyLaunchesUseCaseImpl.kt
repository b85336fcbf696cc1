/*
 * Compares the stored daily-launch count against the days threshold of the DAILY_LAUNCHES event
 * configuration read from the repository. A missing configuration yields false without reading the
 * count; otherwise the count must be at least the threshold, so days = 3 with launchCount = 3
 * returns true and a log entry is written.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_rating

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.data.remote.response.firebase.PositiveEvent
import air.com.musclemotion.domain.repository.PositiveExperienceRepository

import javax.inject.Inject

class CheckDailyLaunchesUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val logger: Logger
) : CheckDailyLaunchesUseCase {
    override fun invoke(): Boolean {
        val event: PositiveEventsKeys = PositiveEventsKeys.DAILY_LAUNCHES
        val positiveEvent: PositiveEvent? = positiveExperienceRepository.getPositiveEvent(event.key)

        return if (positiveEvent != null &&
            positiveExperienceRepository.getDailyLaunchRating().launchCount >= positiveEvent.days) {
            logger.e(CheckDailyLaunchesUseCaseImpl::class.java.simpleName, "Event (${event.key}) worked")
            true
        } else false
    }
}
