/*
 * Carries a sale banner's attempt count, hour interval and subtitle text as immutable values.
 */
package air.com.musclemotion.domain.model.sale_banner

data class SaleBannerItemDomain(
    val attempts: Int,
    val hoursInterval: Int,
    val subtitle: String,
)
