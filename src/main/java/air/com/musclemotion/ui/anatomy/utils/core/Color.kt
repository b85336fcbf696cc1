/*
 * An RGBA colour as four float channels; no range is enforced.
 */
package air.com.musclemotion.ui.anatomy.utils.core

data class Color(val r: Float, val g: Float, val b: Float, val a: Float)
