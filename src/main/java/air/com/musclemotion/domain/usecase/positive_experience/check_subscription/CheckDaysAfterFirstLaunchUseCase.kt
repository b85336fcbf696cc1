/*
 * Returns an option id once the days-after-first-launch rule fires.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_subscription

interface CheckDaysAfterFirstLaunchUseCase {
    operator fun invoke(): String?
}
