/*
 * Holds a banner's visibility, title and text, hidden and empty by default.
 */
package air.com.musclemotion.common.pricing

data class Banner1Model(
        val visible: Boolean = false,
        val title: String? = null,
        val text: String? = null
)
