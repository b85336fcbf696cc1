/*
 * Contract for recording an app launch in the daily launch streak.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_rating

interface LogDailyLaunchesRatingUseCase {
    operator fun invoke()
}
