/*
 * Carries banner title, subtitle and button text as plain strings.
 */
package air.com.musclemotion.domain.model.home

data class PricingBannerDataRemoteConfigDomain(
    val title: String,
    val subTitle: String,
    val buttonText: String,
)
