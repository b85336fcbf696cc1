/*
 * Tracks banner closes, both how many and when last, and both default to zero.
 */
package air.com.musclemotion.domain.model.one_time_offer

data class OneTimeOfferBannerConfig(
    val closeCount: Int = 0,
    val lastClosedTime: Long = 0L
)
