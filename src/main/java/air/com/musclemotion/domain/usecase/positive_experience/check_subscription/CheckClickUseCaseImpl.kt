/*
 * Looks up the download-button-click subscription event. If one is stored and the stored download
 * click count has reached its clicks threshold, it logs the match and returns the event's
 * option_id. A missing event, or a count below the threshold, gives null.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_subscription

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import javax.inject.Inject

class CheckClickUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val logger: Logger
) : CheckClickUseCase {

    override fun invoke(): String? {
        val positiveEvent =
            positiveExperienceRepository.getPositiveSubscriptionEvent(PositiveEventsKeys.DOWNLOAD_BUTTON_CLICK.getKey())

        positiveEvent?.let {
            val clicks =
                positiveExperienceRepository.getDownloadClick()
            // The check is inclusive: clicks = 2 with a threshold of 2 returns the option id.
            if (clicks >= positiveEvent.clicks) {
                logger.e(
                    TAG,
                    "Event (${PositiveEventsKeys.DOWNLOAD_BUTTON_CLICK.getKey()}) " +
                            "worked. Option id -> ${positiveEvent.option_id}"
                )
                return positiveEvent.option_id
            }
        }

        return null
    }

    companion object {
        private val TAG = CheckClickUseCaseImpl::class.java.simpleName
    }
}
