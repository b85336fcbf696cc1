/*
 * Groups the pricing feature data: common strings, base and indi rows, and optional pro features.
 */
package air.com.musclemotion.common.pricing

data class FeaturesModels(
        val common: List<String> = emptyList(),
        val base: List<FeatureModel> = emptyList(),
        val indi: List<FeatureModel> = emptyList(),
        val pro: ProFeatures? = null
)
