/*
 * Records either a pricing-menu view or a daily launch on the record fetched with the same flag,
 * then saves that record.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_subscription

import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import air.com.musclemotion.utils.helpers.calculateDaysDifference
import air.com.musclemotion.utils.helpers.getCurrentDate
import javax.inject.Inject

class LogDailyLaunchesAndPricingWatchUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository
) : LogDailyLaunchesAndPricingWatchUseCase {

    override fun invoke(pricingMenuWatch: Boolean) {
        with(positiveExperienceRepository.getDailyLaunchesAndPricingWatch(pricingMenuWatch)) {
            // A pricing view only increments pricingWatch and leaves lastLaunch alone, so it never
            // shifts the day gap.
            when (pricingMenuWatch) {
                true -> pricingWatch += 1
                else -> {
                    (calculateDaysDifference(lastLaunch)).also { diff ->
                        if (diff > 0) this.value = when (diff) {
                            1 -> this.value + 1
                            else -> 1
                        }
                    }
                    lastLaunch = getCurrentDate()
                }
            }
            // The record is saved on both branches.
            positiveExperienceRepository.updateDailyLaunchesAndPricingWatch(this)
        }
    }
}
