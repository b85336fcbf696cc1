/*
 * Checks one video-watch subscription event, chosen by the passed key, against its matching list
 * of seen videos. It returns the event's option id when the list is long enough and null
 * otherwise. invoke fetches the event by the key's string, and getSeenVideos maps the same key to
 * one of ten repository lists, so both sides of the comparison come from the same key.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_subscription

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import javax.inject.Inject

class CheckSeenVideosForSubscriptionUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val logger: Logger
) : CheckSeenVideosForSubscriptionUseCase {

    override fun invoke(positiveEventKey: PositiveEventsKeys): String? {
        // A null event from the repository leads straight to the final return of null.
        val event = positiveExperienceRepository.getPositiveSubscriptionEvent(positiveEventKey.key)
        event?.let {
            // Only the list's size counts, so with event.videos 5, five stored ids match and four
            // return null.
            if (getSeenVideos(positiveEventKey).size >= event.videos) {
                logger.e(
                    this.javaClass.simpleName,
                    "Event (${positiveEventKey.key}) worked. Option id -> ${event.option_id}"
                )
                return event.option_id
            }
        }

        return null
    }

    /**
     * Each video-watch key maps to its own stored list, and any other key gives an empty list,
     * which still passes the check in invoke when event.videos is 0 or less, since 0 >= 0.
     */
    private fun getSeenVideos(positiveEventKey: PositiveEventsKeys): List<String> =
        when (positiveEventKey) {
            PositiveEventsKeys.EXERCISES_VIDEO_WATCH_FOR_SUBSCRIPTION -> positiveExperienceRepository.getSeenVideosExerciseSubscription()
            PositiveEventsKeys.MUSCULAR_VIDEO_WATCH_FOR_SUBSCRIPTION -> positiveExperienceRepository.getSeenVideosMuscularSubscription()
            PositiveEventsKeys.SKELETAL_VIDEO_WATCH_FOR_SUBSCRIPTION -> positiveExperienceRepository.getSeenVideosSkeletalSubscription()
            PositiveEventsKeys.THEORY_VIDEO_WATCH_FOR_SUBSCRIPTION -> positiveExperienceRepository.getSeenVideosTheorySubscription()
            PositiveEventsKeys.THERAPEUTIC_VIDEO_WATCH_FOR_SUBSCRIPTION -> positiveExperienceRepository.getSeenVideosTherapeuticSubscription()
            PositiveEventsKeys.ASANAS_VIDEO_WATCH_FOR_SUBSCRIPTION -> positiveExperienceRepository.getSeenVideosAsanasSubscription()
            PositiveEventsKeys.POSTURAL_VIDEO_WATCH_FOR_SUBSCRIPTION -> positiveExperienceRepository.getSeenVideosPosturalSubscription()
            PositiveEventsKeys.MYOFASCIAL_RELEASE_VIDEO_WATCH_FOR_SUBSCRIPTION -> positiveExperienceRepository.getSeenVideosMyofascialSubscription()
            PositiveEventsKeys.GENERAL_POSTURAL_TESTS_VIDEO_WATCH_FOR_SUBSCRIPTION -> positiveExperienceRepository.getSeenVideosGeneralPosturalTestsSubscription()
            PositiveEventsKeys.PROGRAM_VIDEO_WATCH_FOR_SUBSCRIPTION -> positiveExperienceRepository.getSeenVideosProgramSubscription()
            else -> emptyList()
        }
}
