/*
 * Holds one offer screen's title and subtitle; bullets are optional and default to null when
 * omitted.
 */
package air.com.musclemotion.domain.model.one_time_offer

data class OneTimeOfferScreenItemDomain(
    val title: String,
    val subtitle: String,
    val bullets: OneTimeOfferBulletsDomain? = null
)
