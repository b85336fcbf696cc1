/*
 * Carries a banner's flags, attempts, hours interval, title and subtitle, none defaulted.
 */
package air.com.musclemotion.domain.model.one_time_offer

data class OneTimeOfferBannerItemDomain(
    val active: Boolean,
    val closeBannerButton: Boolean,
    val attempts: Int,
    val hoursInterval: Int,
    val title: String,
    val subtitle: String,
)
