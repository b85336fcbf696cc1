/*
 * Returns true when the number of videos recorded as seen for an event key reaches that event's
 * videos threshold. invoke first loads the event for the key, and a null event means no rule
 * exists, so the result is false. getSeenVideos then maps the key to the repository list kept for
 * that video category. The size of that list is compared inclusively with the event's videos
 * count.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_rating

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import javax.inject.Inject

class CheckSeenVideosRatingUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val logger: Logger,
) : CheckSeenVideosRatingUseCase {

    override fun invoke(positiveEventKey: PositiveEventsKeys): Boolean {
        val positiveEvent = positiveExperienceRepository.getPositiveEvent(positiveEventKey.getKey())

        positiveEvent?.let {
            val seenVideos = getSeenVideos(positiveEventKey)
            // This counts list entries, so duplicate ids in the stored list each count. With
            // videos = 3, a list of three ids returns true.
            if (seenVideos.size >= positiveEvent.videos) {
                logger.e(TAG, "Event (${positiveEventKey.getKey()}) worked")
                return true
            }
        }
        return false
    }

    /**
     * Any key without a branch here, such as PAID_LAUNCHES, yields an empty list. The check for
     * such a key passes only if its threshold is zero or below.
     */
    private fun getSeenVideos(key: PositiveEventsKeys): List<String> {
        return when (key) {
            PositiveEventsKeys.EXERCISES_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosExercise()
            PositiveEventsKeys.EXERCISES_MISTAKES_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosExerciseMistakes()
            PositiveEventsKeys.MUSCULAR_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosMuscular()
            PositiveEventsKeys.SKELETAL_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosSkeletal()
            PositiveEventsKeys.THEORY_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosTheory()
            PositiveEventsKeys.THERAPEUTIC_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosTherapeutic()
            PositiveEventsKeys.POSTURAL_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosPostural()
            PositiveEventsKeys.ASANAS_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosAsanas()
            PositiveEventsKeys.MYOFASCIAL_RELEASE_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosMyofascial()
            PositiveEventsKeys.GENERAL_POSTURAL_TESTS_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosGeneralPosturalTests()
            PositiveEventsKeys.PROGRAM_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosProgram()
            else -> emptyList<String>()
        }
    }

    companion object {
        private val TAG = CheckSeenVideosRatingUseCaseImpl::class.java.simpleName
    }
}
