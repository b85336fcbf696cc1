/*
 * Contract for counting a launch made by a premium user.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_rating

interface LogPaidLaunchesUseCase {
    operator fun invoke()
}
