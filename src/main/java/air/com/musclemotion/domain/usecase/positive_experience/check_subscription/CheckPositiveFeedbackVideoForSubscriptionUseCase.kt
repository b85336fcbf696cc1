/*
 * Exposes a parameterless invoke that yields a nullable String result.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_subscription

interface CheckPositiveFeedbackVideoForSubscriptionUseCase {
    operator fun invoke(): String?
}
