/*
 * Bundles an active flag, attempts, hour interval, title and subtitle.
 */
package air.com.musclemotion.domain.model.home

data class PricingBannerItemDomain(
    val active: Boolean,
    val attempts: Int,
    val hoursInterval: Int,
    val title: String,
    val subtitle: String,
)
