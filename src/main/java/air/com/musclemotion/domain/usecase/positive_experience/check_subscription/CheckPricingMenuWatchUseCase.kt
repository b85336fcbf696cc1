/*
 * Contract for a check that yields a subscription option id or null.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_subscription

interface CheckPricingMenuWatchUseCase {
    operator fun invoke(): String?
}
