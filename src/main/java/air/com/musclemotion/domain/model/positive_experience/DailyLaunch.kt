/*
 * Mutable holder pairing an Int launchCount with lastLaunch stored as a String.
 */
package air.com.musclemotion.domain.model.positive_experience

data class DailyLaunch(
    var launchCount: Int,
    var lastLaunch: String
)
