/*
 * Pairs two optional titles, each null when not supplied.
 */
package air.com.musclemotion.common.pricing

data class MainToggleModel(
    val indi_title: String? = null,
    val pro_title: String? = null,
)
