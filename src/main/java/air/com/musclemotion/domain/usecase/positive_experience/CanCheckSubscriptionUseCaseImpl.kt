/*
 * Decides whether the one-time subscription offer check may run, reading only the English
 * one-time-offer remote config. A premium user, a missing or inactive config, or a close count
 * that has reached the allowed attempts all yield false. Otherwise the hours since the last close
 * must reach the wait interval plus the offer duration.
 */
package air.com.musclemotion.domain.usecase.positive_experience

import air.com.musclemotion.common.FirebaseRemoteConfigManager
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.utils.helpers.calculateHoursDifference

import javax.inject.Inject

class CanCheckSubscriptionUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val preferencesRepository: PreferencesRepository,
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager
): CanCheckSubscriptionUseCase {

    override operator fun invoke(): Boolean {
        if (preferencesRepository.getIsPremium()) return false
        val remoteConfig =
            firebaseRemoteConfigManager.getOneTimeOfferData()?.en ?: return false
        if (!remoteConfig.active) {
            return false
        } else {
            val subscriptionConfig =
                positiveExperienceRepository.getSubscriptionConfig()
            // A closeCount equal to attempts already blocks, so attempts 3 allows close counts 0
            // to 2.
            if (subscriptionConfig.closeCount >= remoteConfig.attempts) {
                return false
            }
            // Example: hoursIntervalForNextAttempt 48 and duration 24 give 72; a difference of
            // exactly 72 passes and 71 fails.
            val hoursLimit =
                remoteConfig.hoursIntervalForNextAttempt + remoteConfig.duration
            val diff =
                calculateHoursDifference(subscriptionConfig.lastClosedTime)
            if (diff < hoursLimit) {
                return false
            }
            return true
        }
    }
}
