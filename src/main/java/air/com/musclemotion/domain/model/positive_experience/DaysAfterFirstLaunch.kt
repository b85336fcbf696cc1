/*
 * Mutable holder of an Int pricingMenuWatch and a list of String videos.
 */
package air.com.musclemotion.domain.model.positive_experience

data class DaysAfterFirstLaunch(
    var pricingMenuWatch: Int,
    var videos: List<String>
)
