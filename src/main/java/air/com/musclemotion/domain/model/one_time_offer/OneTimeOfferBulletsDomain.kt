/*
 * Holds exactly three bullet strings, named first, second and third.
 */
package air.com.musclemotion.domain.model.one_time_offer

data class OneTimeOfferBulletsDomain(
    val first: String,
    val second: String,
    val third: String,
)
