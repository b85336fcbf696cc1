/*
 * Holds two Int fields and a String lastLaunch; every property is var.
 */
package air.com.musclemotion.domain.model.positive_experience

data class DailyLaunchesAndPricingWatch(
    var value: Int,
    var lastLaunch: String,
    var pricingWatch: Int
)
