/*
 * Declares a no-argument invoke that logs one launch for subscription tracking.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_subscription

interface LogDailyLaunchSubscriptionUseCase {

    operator fun invoke()
}
