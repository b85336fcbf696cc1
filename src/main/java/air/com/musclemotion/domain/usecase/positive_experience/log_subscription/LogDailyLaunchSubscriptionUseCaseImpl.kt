/*
 * Updates the stored consecutive-day launch count on the subscription record and stamps the
 * current date as the last launch.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_subscription

import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import air.com.musclemotion.utils.helpers.calculateDaysDifference
import air.com.musclemotion.utils.helpers.getCurrentDate
import javax.inject.Inject

class LogDailyLaunchSubscriptionUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository
) : LogDailyLaunchSubscriptionUseCase {

    override fun invoke() {
        with(positiveExperienceRepository.getDailyLaunchSubscription()) {
            calculateDaysDifference(lastLaunch).also { diff ->
                if (diff > 0) {
                    // A gap of one day extends the run (3 becomes 4), a larger gap restarts it at
                    // 1, and a gap of zero leaves it unchanged.
                    launchCount = when (diff) {
                        1 -> launchCount + 1
                        else -> 1
                    }
                }
            }
            // Stamped on every call, including same-day ones, so the next gap is measured from
            // this launch.
            lastLaunch = getCurrentDate()
            positiveExperienceRepository.updateDailyLaunchSubscription(this)
        }
    }

}
