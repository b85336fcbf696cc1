/*
 * Checks the daily-launches subscription rule. When an event exists for its key, the stored
 * launchCount is compared with the event's days, and the option_id is returned once that count is
 * reached; otherwise the result is null.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_subscription

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import javax.inject.Inject

class CheckDailyLaunchesForSubscriptionUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val logger: Logger
) : CheckDailyLaunchesForSubscriptionUseCase {

    /**
     * Checks if user launched app on at least X days
     */
    override operator fun invoke(): String? {
        val positiveEvent =
            positiveExperienceRepository.getPositiveSubscriptionEvent(PositiveEventsKeys.DAILY_LAUNCHES_FOR_SUBSCRIPTION.getKey())

        // A null event means no rule is stored, so the launch counter is not read and null is
        // returned.
        positiveEvent?.let {
            val launches = positiveExperienceRepository.getDailyLaunchSubscription()

            // The check is inclusive: days = 4 passes when launchCount is 4.
            if (launches.launchCount >= positiveEvent.days) {
                logger.e(
                    TAG,
                    "Event (${PositiveEventsKeys.DAILY_LAUNCHES_FOR_SUBSCRIPTION.getKey()}) " +
                            "worked. Option id -> ${positiveEvent.option_id}"
                )
                return positiveEvent.option_id
            }
        }

        return null
    }

    companion object {
        private val TAG = CheckDailyLaunchesForSubscriptionUseCaseImpl::class.java.simpleName
    }
}
