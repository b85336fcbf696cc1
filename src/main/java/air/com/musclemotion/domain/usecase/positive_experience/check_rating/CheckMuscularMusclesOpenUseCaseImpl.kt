/*
 * Counts the entries in the repository's collection of opened muscles and returns true, with a log
 * entry, once that count reaches the muscles threshold of the MUSCULAR_MUSCLES_OPEN event
 * configuration. A missing configuration gives false; with muscles = 4, three recorded entries
 * give false and four give true.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_rating

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.data.remote.response.firebase.PositiveEvent
import air.com.musclemotion.domain.repository.PositiveExperienceRepository

import javax.inject.Inject

class CheckMuscularMusclesOpenUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val logger: Logger
) : CheckMuscularMusclesOpenUseCase {
    override fun invoke(): Boolean {
        val event: PositiveEventsKeys = PositiveEventsKeys.MUSCULAR_MUSCLES_OPEN
        val positiveEvent: PositiveEvent? = positiveExperienceRepository.getPositiveEvent(event.key)

        return if (positiveEvent != null &&
            positiveExperienceRepository.getMuscularMusclesOpen().size >= positiveEvent.muscles) {
            logger.e(CheckMuscularMusclesOpenUseCaseImpl::class.java.simpleName, "Event (${event.key}) worked")
            true
        } else false
    }
}
