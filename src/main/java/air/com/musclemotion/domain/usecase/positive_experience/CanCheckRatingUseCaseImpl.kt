/*
 * Decides whether a rating check may run through a fixed chain of gates: the repository's
 * positive-experience flag and ban data come first, then the English rate-us remote config and the
 * hours since the ban time. Most gates return early, so the remote config is only read once the
 * repository checks have passed.
 */
package air.com.musclemotion.domain.usecase.positive_experience

import air.com.musclemotion.common.FirebaseRemoteConfigManager
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import air.com.musclemotion.utils.helpers.calculateHoursDifference

import javax.inject.Inject

class CanCheckRatingUseCaseImpl @Inject constructor(
   private val positiveExperienceRepository: PositiveExperienceRepository,
   private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager
): CanCheckRatingUseCase {

    override operator fun invoke(): Boolean {
        if (!positiveExperienceRepository.canUsePositiveExperience()) {
            return false
        } else {
            val banRatingData =
                positiveExperienceRepository.getBanRating()
            if (banRatingData.isBanned) {
                return false
            }
            // A zero bannedTime skips the remote-config and time checks entirely and allows the
            // check.
            if (banRatingData.bannedTime == 0L) {
                return true
            }
            val rateUsConfig =
                firebaseRemoteConfigManager.getRateUsData() ?: return false
            if (!rateUsConfig.en.active) {
                return false
            }
            val diff =
                calculateHoursDifference(banRatingData.bannedTime)
            // The comparison is strictly greater: with hoursInterval 24, a difference of 24 gives
            // false and 25 gives true.
            return diff > rateUsConfig.en.hoursInterval
        }
    }
}
