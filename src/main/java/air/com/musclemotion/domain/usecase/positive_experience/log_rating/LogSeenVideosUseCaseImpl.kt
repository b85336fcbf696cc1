/*
 * Records which videos a user has seen, keeping one list per video-watch event key in
 * PositiveExperienceRepository. invoke maps the key to its repository getter and adds the given
 * video id to that list only if it is missing. It then passes the whole list to updateVideos,
 * which maps the same key to the matching setter. The two when blocks must list the same keys with
 * the same pairing, or one category's list would be written into another's slot. Keys that neither
 * block lists are ignored.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_rating

import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import javax.inject.Inject

/**
 * Holds no state of its own, so each call works only on what the injected repository returns at
 * that moment.
 */
class LogSeenVideosUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository
) : LogSeenVideosUseCase {

    /**
     * Adds param to the seen list for key at most once. For example, a stored list [a, b] with
     * param c is written back as [a, b, c], while param a leaves the stored list untouched and
     * causes no write.
     */
    override fun invoke(key: PositiveEventsKeys, param: String) {
        // Each plain key and each subscription key reads its own list, so a video seen under both
        // kinds is logged in each separately. Any other key yields null.
        val videos = when (key) {
            PositiveEventsKeys.EXERCISES_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosExercise()
            PositiveEventsKeys.EXERCISES_MISTAKES_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosExerciseMistakes()
            PositiveEventsKeys.MUSCULAR_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosMuscular()
            PositiveEventsKeys.SKELETAL_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosSkeletal()
            PositiveEventsKeys.THEORY_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosTheory()
            PositiveEventsKeys.THERAPEUTIC_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosTherapeutic()
            PositiveEventsKeys.ASANAS_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosAsanas()
            PositiveEventsKeys.POSTURAL_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosPostural()
            PositiveEventsKeys.MYOFASCIAL_RELEASE_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosMyofascial()
            PositiveEventsKeys.GENERAL_POSTURAL_TESTS_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosGeneralPosturalTests()
            PositiveEventsKeys.PROGRAM_VIDEO_WATCH -> positiveExperienceRepository.getSeenVideosProgram()
            // The subscription keys mirror the plain ones, except that the mistakes list has no
            // subscription counterpart here.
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
            else -> null
        }

        // A null list means the key is not tracked here, so nothing is written.
        videos?.let {
            if (it.isEmpty()) {
                // An empty list is replaced with a new single-item list instead of being copied
                // and extended.
                updateVideos(key, listOf(param))
            } else if (!it.contains(param)) {
                // The list is first copied into a new mutable list, so the instance the repository
                // returned is not changed in place and the only change goes through updateVideos.
                it.toMutableList().let { list ->
                    list.add(param)
                    updateVideos(key, list)
                }
            }
        }
    }

    /**
     * Writes the full list, not just the new id, to the setter paired with event. It must stay in
     * step with the getters in invoke. Keys it does not list fall to the else branch and are
     * dropped silently.
     */
    private fun updateVideos(event: PositiveEventsKeys, videos: List<String>) {
        when (event) {
            PositiveEventsKeys.EXERCISES_VIDEO_WATCH -> positiveExperienceRepository.updateSeenVideosExercise(videos)
            PositiveEventsKeys.EXERCISES_MISTAKES_VIDEO_WATCH -> positiveExperienceRepository.updateSeenVideosExerciseMistakes(videos)
            PositiveEventsKeys.MUSCULAR_VIDEO_WATCH -> positiveExperienceRepository.updateSeenVideosMuscular(videos)
            PositiveEventsKeys.SKELETAL_VIDEO_WATCH -> positiveExperienceRepository.updateSeenVideosSkeletal(videos)
            PositiveEventsKeys.THEORY_VIDEO_WATCH -> positiveExperienceRepository.updateSeenVideosTheory(videos)
            PositiveEventsKeys.THERAPEUTIC_VIDEO_WATCH -> positiveExperienceRepository.updateSeenVideosTherapeutic(videos)
            PositiveEventsKeys.ASANAS_VIDEO_WATCH -> positiveExperienceRepository.updateSeenVideosAsanas(videos)
            PositiveEventsKeys.POSTURAL_VIDEO_WATCH -> positiveExperienceRepository.updateSeenVideosPostural(videos)
            PositiveEventsKeys.MYOFASCIAL_RELEASE_VIDEO_WATCH -> positiveExperienceRepository.updateSeenVideosMyofascial(videos)
            PositiveEventsKeys.GENERAL_POSTURAL_TESTS_VIDEO_WATCH -> positiveExperienceRepository.updateSeenVideosGeneralPosturalTests(videos)
            PositiveEventsKeys.PROGRAM_VIDEO_WATCH -> positiveExperienceRepository.updateSeenVideosProgram(videos)
            PositiveEventsKeys.EXERCISES_VIDEO_WATCH_FOR_SUBSCRIPTION -> positiveExperienceRepository.updateSeenVideosExerciseSubscription(videos)
            PositiveEventsKeys.MUSCULAR_VIDEO_WATCH_FOR_SUBSCRIPTION -> positiveExperienceRepository.updateSeenVideosMuscularSubscription(videos)
            PositiveEventsKeys.SKELETAL_VIDEO_WATCH_FOR_SUBSCRIPTION -> positiveExperienceRepository.updateSeenVideosSkeletalSubscription(videos)
            PositiveEventsKeys.THEORY_VIDEO_WATCH_FOR_SUBSCRIPTION -> positiveExperienceRepository.updateSeenVideosTheorySubscription(videos)
            PositiveEventsKeys.THERAPEUTIC_VIDEO_WATCH_FOR_SUBSCRIPTION -> positiveExperienceRepository.updateSeenVideosTherapeuticSubscription(videos)
            PositiveEventsKeys.ASANAS_VIDEO_WATCH_FOR_SUBSCRIPTION -> positiveExperienceRepository.updateSeenVideosAsanasSubscription(videos)
            PositiveEventsKeys.POSTURAL_VIDEO_WATCH_FOR_SUBSCRIPTION -> positiveExperienceRepository.updateSeenVideosPosturalSubscription(videos)
            PositiveEventsKeys.MYOFASCIAL_RELEASE_VIDEO_WATCH_FOR_SUBSCRIPTION -> positiveExperienceRepository.updateSeenVideosMyofascialSubscription(videos)
            PositiveEventsKeys.GENERAL_POSTURAL_TESTS_VIDEO_WATCH_FOR_SUBSCRIPTION -> positiveExperienceRepository.updateSeenVideosGeneralPosturalTestsSubscription(videos)
            PositiveEventsKeys.PROGRAM_VIDEO_WATCH_FOR_SUBSCRIPTION -> positiveExperienceRepository.updateSeenVideosProgramSubscription(videos)
            else -> Unit
        }
    }
}
