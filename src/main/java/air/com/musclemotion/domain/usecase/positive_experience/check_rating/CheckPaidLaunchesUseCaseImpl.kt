/*
 * Decides whether the paid-launches rating event has fired. The check runs only for premium users
 * and only when a paid-launches event is stored. It then compares the stored paid-launch count
 * with the event's launches threshold and returns true once that threshold is reached. Every other
 * path returns false.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_rating

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import javax.inject.Inject

class CheckPaidLaunchesUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val preferencesRepository: PreferencesRepository,
    private val logger: Logger,
) : CheckPaidLaunchesUseCase {

    override fun invoke(): Boolean {
        if (preferencesRepository.getIsPremium()) {
            val positiveEvent = positiveExperienceRepository.getPositiveEvent(PositiveEventsKeys.PAID_LAUNCHES.getKey())

            positiveEvent?.let {
                val paidLaunches = positiveExperienceRepository.getPaidLaunches()
                // The check is inclusive: with launches = 5, a stored count of 5 already returns
                // true.
                if (paidLaunches >= positiveEvent.launches) {
                    logger.e(TAG, "Event (${PositiveEventsKeys.PAID_LAUNCHES.getKey()}) worked")
                    return true
                }
            }
        }

        return false
    }

    companion object {
        /**
         * The class simple name is used as the tag for the success log.
         */
        private val TAG = CheckPaidLaunchesUseCaseImpl::class.java.simpleName
    }
}
