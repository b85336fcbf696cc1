/*
 * Returns an option id when the daily-launches-and-pricing rule fires.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_subscription

interface CheckDailyLaunchesAndPricingWatchUseCase {
    operator fun invoke(): String?
}
