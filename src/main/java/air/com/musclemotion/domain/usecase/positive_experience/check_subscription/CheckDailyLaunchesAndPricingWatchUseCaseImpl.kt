/*
 * Evaluates the combined daily-launches and pricing-screen subscription rule. The stored event
 * holds the thresholds and the repository holds the counters. When no event is stored for the key,
 * null is returned without reading any counters.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_subscription

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import javax.inject.Inject

class CheckDailyLaunchesAndPricingWatchUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val logger: Logger
) : CheckDailyLaunchesAndPricingWatchUseCase {

    /**
     * Returns the event's option id if the app was opened on at least X days AND
     * the Pricing screen was watched at least the configured number of times
     */
    override operator fun invoke(): String? {
        val positiveEvent =
            positiveExperienceRepository.getPositiveSubscriptionEvent(PositiveEventsKeys.DAILY_LAUNCHES_AND_PRICING_MENU_WATCH.getKey())

        positiveEvent?.let {
            // A single read supplies both counters: value is checked against days, and
            // pricingWatch is checked against pricing_menu_watch.
            val daysAndPricingWatch =
                positiveExperienceRepository.getDailyLaunchesAndPricingWatch(pricingWatch = false)

            // Both conditions are inclusive. With days = 3 and pricing_menu_watch = 2, value 3 and
            // pricingWatch 2 pass, but the check fails if either one is lower.
            if (daysAndPricingWatch.value >= positiveEvent.days &&
                daysAndPricingWatch.pricingWatch >= positiveEvent.pricing_menu_watch
            ) {
                logger.e(
                    TAG,
                    "Event (${PositiveEventsKeys.DAILY_LAUNCHES_AND_PRICING_MENU_WATCH.getKey()})" +
                            " worked. Option id -> ${positiveEvent.option_id}"
                )
                return positiveEvent.option_id
            }
        }

        return null
    }

    companion object {
        private val TAG = CheckDailyLaunchesAndPricingWatchUseCaseImpl::class.java.simpleName
    }
}
