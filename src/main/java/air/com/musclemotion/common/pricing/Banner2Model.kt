/*
 * Holds a banner's visibility, button title, text and Android link, hidden by default.
 */
package air.com.musclemotion.common.pricing

data class Banner2Model(
        val visible: Boolean = false,
        val button_title: String? = null,
        val text: String? = null,
        val android_url: String? = null
)
