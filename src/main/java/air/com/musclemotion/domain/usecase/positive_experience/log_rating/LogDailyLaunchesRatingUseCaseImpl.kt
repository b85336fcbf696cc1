/*
 * Updates the stored daily launch record on each call and saves it back through the repository.
 * The count gains one when calculateDaysDifference of lastLaunch gives 1, resets to 1 when it
 * gives more, and stays unchanged at 0 or below.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_rating

import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import air.com.musclemotion.utils.helpers.calculateDaysDifference
import air.com.musclemotion.utils.helpers.getCurrentDate
import javax.inject.Inject

class LogDailyLaunchesRatingUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository
) : LogDailyLaunchesRatingUseCase {

    override fun invoke() {
        val dailyLaunchRating = positiveExperienceRepository.getDailyLaunchRating()

        val difference = calculateDaysDifference(dailyLaunchRating.lastLaunch)
        if (difference > 0) {
            // Consecutive day extends the streak, a longer gap restarts it
            val launchCount = if (difference == 1) dailyLaunchRating.launchCount + 1 else 1
            dailyLaunchRating.launchCount = launchCount
        }

        // lastLaunch is refreshed even on a same-day launch, so the next difference starts from
        // the latest launch.
        dailyLaunchRating.lastLaunch = getCurrentDate()
        positiveExperienceRepository.updateDailyLaunchRating(dailyLaunchRating)
    }
}
