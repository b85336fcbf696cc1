/*
 * Evaluates a subscription rule that needs a stored first-launch date, a stored event and three
 * passing conditions. The date is checked first, so with no date neither the event nor the
 * counters are read. The day count comes from calculateDaysDifference on that date. Seen videos
 * and pricing views both come from one repository read.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_subscription

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import air.com.musclemotion.utils.helpers.calculateDaysDifference
import javax.inject.Inject

class CheckDaysAfterFirstLaunchUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val logger: Logger
) : CheckDaysAfterFirstLaunchUseCase {

    /**
     * Checks that more than X days passed since the first launch of the app,
     * more than Y videos were viewed AND
     * the user saw the Pricing screen at least Z times
     */
    override operator fun invoke(): String? {
        val firstDate =
            positiveExperienceRepository.getFirstLaunchDate()

        // A null string and an empty string both mean no first launch is stored, and either one
        // ends the check with null.
        if (firstDate.isNullOrEmpty()) return null

        val positiveEvent =
            positiveExperienceRepository.getPositiveSubscriptionEvent(
                PositiveEventsKeys.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH.getKey()
            )

        positiveEvent?.let {
            val currentDate = calculateDaysDifference(firstDate)
            val darysAfterFirstLaunch =
                positiveExperienceRepository.getDaysAfterFirstLaunch(pricingMenuWatch = false)


            // The days and videos conditions are strict, while the pricing-views condition is
            // inclusive. With days = 7, videos = 5 and pricing_menu_watch = 2, a day count of 8
            // with six videos and two views passes. Exactly 7 days, or exactly 5 videos, fails.
            if (currentDate > positiveEvent.days &&
                darysAfterFirstLaunch.videos.size > positiveEvent.videos &&
                darysAfterFirstLaunch.pricingMenuWatch >= positiveEvent.pricing_menu_watch
            ) {
                logger.e(
                    TAG,
                    "Event (${PositiveEventsKeys.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH.getKey()}) " +
                            "worked. Option id -> ${positiveEvent.option_id}"
                )
                return positiveEvent.option_id
            }
        }

        return null
    }

    companion object {
        private val TAG = CheckDaysAfterFirstLaunchUseCaseImpl::class.java.simpleName
    }
}
