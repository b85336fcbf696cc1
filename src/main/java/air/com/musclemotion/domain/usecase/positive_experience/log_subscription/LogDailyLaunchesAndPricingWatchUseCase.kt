/*
 * Declares invoke, whose flag chooses between logging a pricing view and a launch.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_subscription

interface LogDailyLaunchesAndPricingWatchUseCase {

    operator fun invoke(pricingMenuWatch: Boolean)
}
