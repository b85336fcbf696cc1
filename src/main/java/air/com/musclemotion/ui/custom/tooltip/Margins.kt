/*
 * Holds four integer edge spacings (top, bottom, left, right), each defaulting to zero.
 */
package air.com.musclemotion.ui.custom.tooltip

data class Margins(
  val top: Int = 0,
  val bottom: Int = 0,
  val left: Int = 0,
  val right: Int = 0
)
