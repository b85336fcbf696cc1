/*
 * Returns an option id once launches on enough days are recorded.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_subscription

interface CheckDailyLaunchesForSubscriptionUseCase {
    operator fun invoke(): String?
}
