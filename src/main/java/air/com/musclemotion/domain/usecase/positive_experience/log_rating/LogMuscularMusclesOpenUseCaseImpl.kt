/*
 * Adds the muscle given as the first argument to the stored list of opened muscles unless it is
 * already there, so this method never adds a name twice.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_rating

import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import javax.inject.Inject

class LogMuscularMusclesOpenUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository
) : LogMuscularMusclesOpenUseCase {

    override fun invoke(vararg params: String) {
        val musclesOpen = positiveExperienceRepository.getMuscularMusclesOpen()
        // A call with no arguments makes params[0] throw ArrayIndexOutOfBoundsException, and any
        // extra arguments are ignored.
        val muscle = params[0]
        if (musclesOpen.isEmpty()) {
            positiveExperienceRepository.updateMuscularMusclesOpen(listOf(muscle))
        } else if (!musclesOpen.contains(muscle)) {
            musclesOpen.toMutableList().apply {
                add(muscle)
            }.also {
                positiveExperienceRepository.updateMuscularMusclesOpen(it)
            }
        }
    }
}
