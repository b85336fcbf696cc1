/*
 * Declares a no-argument check reporting whether enough daily launches were counted.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_rating

interface CheckDailyLaunchesUseCase {
    operator fun invoke(): Boolean
}
