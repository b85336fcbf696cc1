/*
 * Groups exactly six offer screens in fixed named slots; every slot is required and none can be
 * null.
 */
package air.com.musclemotion.domain.model.one_time_offer

data class OneTimeOfferScreensDomain(
    val first: OneTimeOfferScreenItemDomain,
    val second: OneTimeOfferScreenItemDomain,
    val third: OneTimeOfferScreenItemDomain,
    val fourth: OneTimeOfferScreenItemDomain,
    val fifth: OneTimeOfferScreenItemDomain,
    val sixth: OneTimeOfferScreenItemDomain
)
