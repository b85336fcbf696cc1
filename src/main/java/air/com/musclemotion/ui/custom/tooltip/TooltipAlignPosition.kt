/*
 * Enumerates the four sides a tooltip can be aligned to.
 */
package air.com.musclemotion.ui.custom.tooltip

enum class TooltipAlignPosition {
  TOP,
  BOTTOM,
  LEFT,
  RIGHT
}
