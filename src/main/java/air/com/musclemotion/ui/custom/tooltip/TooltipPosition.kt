/*
 * Enumerates the four sides a tooltip can be placed on.
 */
package air.com.musclemotion.ui.custom.tooltip

enum class TooltipPosition {
  TOP,
  BOTTOM,
  LEFT,
  RIGHT
}
