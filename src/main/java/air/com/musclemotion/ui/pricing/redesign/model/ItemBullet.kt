/*
 * Holds four strings, read by position from first to fourth, with equality and copy from the data
 * class.
 */
package air.com.musclemotion.ui.pricing.redesign.model

data class ItemBullet(
    val first: String,
    val second: String,
    val third: String,
    val fourth: String
)
