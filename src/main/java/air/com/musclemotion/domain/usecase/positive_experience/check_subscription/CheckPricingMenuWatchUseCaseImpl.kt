/*
 * Looks up the pricing-menu-watch subscription event and returns its option id once the stored
 * pricing watch count reaches the event's pricing_menu_watch threshold, passing the match to the
 * logger first. It returns null if the event is absent or the count is below the threshold.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_subscription

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import javax.inject.Inject

class CheckPricingMenuWatchUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val logger: Logger
) : CheckPricingMenuWatchUseCase {

    override fun invoke(): String? {
        positiveExperienceRepository.getPositiveSubscriptionEvent(PositiveEventsKeys.PRICING_MENU_WATCH.key)?.let { event ->
            if (positiveExperienceRepository.getPricingWatch() >= event.pricing_menu_watch) {
                logger.e(
                    this.javaClass.simpleName,
                    "Event (${PositiveEventsKeys.PRICING_MENU_WATCH.key}) worked. Option id -> ${event.option_id}"
                )
                return event.option_id
            }
        }

        return null
    }
}
