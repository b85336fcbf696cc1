/*
 * Checks the IAP-clicks subscription rule from a suspending invoke. If an event exists for its key
 * and the stored IAP click count reaches the event's iap_clicks threshold, it logs and returns the
 * event's option_id; otherwise it returns null.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_subscription

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import javax.inject.Inject

class CheckIapClicksUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val logger: Logger
) : CheckIapClicksUseCase {

    override suspend fun invoke(): String? {
        val positiveEvent =
            positiveExperienceRepository.getPositiveSubscriptionEvent(PositiveEventsKeys.IAP_CLICKS.getKey())

        positiveEvent?.let {
            val clicks =
                positiveExperienceRepository.getIAPClick()

            // The check is inclusive: iap_clicks = 1 returns the option id after a single stored
            // click.
            if (clicks >= positiveEvent.iap_clicks) {
                logger.e(TAG, "Event (${PositiveEventsKeys.IAP_CLICKS.getKey()}) worked.")
                return positiveEvent.option_id
            }
        }

        return null
    }

    companion object {
        private val TAG = CheckIapClicksUseCaseImpl::class.java.simpleName
    }
}
