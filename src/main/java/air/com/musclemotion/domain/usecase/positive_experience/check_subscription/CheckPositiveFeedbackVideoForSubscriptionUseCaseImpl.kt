/*
 * Returns the option id of the positive-feedback-and-video-watch subscription event once the
 * stored feedback rating is at least 4 and enough videos have been seen after positive feedback,
 * and null otherwise. Each call reads the rating, the event and the seen list from the repository.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_subscription

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import javax.inject.Inject

class CheckPositiveFeedbackVideoForSubscriptionUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val logger: Logger
) : CheckPositiveFeedbackVideoForSubscriptionUseCase {

    override fun invoke(): String? {
        // A rating of 3 returns null without looking up the event, while 4 or 5 passes.
        if (positiveExperienceRepository.getPositiveFeedbackRating() >= POSITIVE_FEEDBACK_VALUE) {
            val event =
                positiveExperienceRepository.getPositiveSubscriptionEvent(PositiveEventsKeys.POSITIVE_FEEDBACK_AND_VIDEO_WATCH.key)
            // A null event skips the video check and falls through to null.
            event?.let {
                if (positiveExperienceRepository.getSeenVideosPositiveFeedback().size >= event.videos) {
                    logger.e(
                        this.javaClass.simpleName,
                        "Event (${PositiveEventsKeys.POSITIVE_FEEDBACK_AND_VIDEO_WATCH.key}) worked. Option id -> ${event.option_id}"
                    )
                    return event.option_id
                }
            }
        }
        return null
    }

    companion object {
        private const val POSITIVE_FEEDBACK_VALUE = 4
    }
}
