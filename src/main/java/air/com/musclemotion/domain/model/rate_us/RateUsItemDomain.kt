/*
 * Bundles an active flag, four strings, an Int hoursInterval, and one LowRatingDomain and one
 * HighRatingDomain.
 */
package air.com.musclemotion.domain.model.rate_us

data class RateUsItemDomain(
    val active: Boolean,
    val title: String,
    val subtitle: String,
    val bodyText: String,
    val checkboxText: String,
    val hoursInterval: Int,
    val lowRating: LowRatingDomain,
    val highRating: HighRatingDomain,
)
