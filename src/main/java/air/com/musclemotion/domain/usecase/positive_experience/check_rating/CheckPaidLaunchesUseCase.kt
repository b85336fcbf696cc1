/*
 * Declares a no-argument check reporting whether the paid-launches threshold is reached.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_rating

interface CheckPaidLaunchesUseCase {
    operator fun invoke(): Boolean
}
