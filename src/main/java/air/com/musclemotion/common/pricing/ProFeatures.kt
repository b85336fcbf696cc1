/*
 * Pairs business and pro feature lists, each defaulting to empty.
 */
package air.com.musclemotion.common.pricing

data class ProFeatures(val business : List<FeatureModel> = listOf(), val pro : List<FeatureModel> = listOf())
