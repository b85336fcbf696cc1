/*
 * Declares a no-argument invoke that counts one pricing view.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_subscription

interface LogPricingWatchUseCase {

    operator fun invoke()
}
